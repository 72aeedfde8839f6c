/*
 * Connects MakeFragment's fields to the views of its layout and attaches click handlers to eight
 * of them. Each required view is looked up by id and cast to the field's class; a missing view or
 * a wrong class throws an error quoting the field name. Each clickable view gets its own debounced
 * listener, and all of them pass the tap with its view to MakeFragment.onClick, so that one method
 * serves all eight.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.internal.Utils;

public class MakeFragment_ViewBinding implements Unbinder {
    public MakeFragment_ViewBinding(MakeFragment target, View source) {
        target.seekbarSpeed = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_speed, "field 'seekbarSpeed'"), R.id.seekbar_speed, "field 'seekbarSpeed'", SeekBar.class);
        // A view that is both a field and a click target is fetched once into a local, cast for
        // the field, then given its listener; the description names both the field and onClick for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.tv_def_speed, "field 'tvDefSpeed' and method 'onClick'");
        target.tvDefSpeed = Utils.castView(view, R.id.tv_def_speed, "field 'tvDefSpeed'", TextView.class);
        // The listener holds the fragment, not the view, and calls target.onClick with whichever
        // view was tapped.
        view.setOnClickListener(new TvDefSpeedClickListener(target));
        target.tvIntonation = Utils.castView(Utils.findRequiredView(source, R.id.tv_intonation, "field 'tvIntonation'"), R.id.tv_intonation, "field 'tvIntonation'", TextView.class);
        // The coupon amount, type and layout, and the four day, hour, minute and second texts that
        // follow, are bound as plain fields with no click handler.
        target.tvCouponMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_money, "field 'tvCouponMoney'"), R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.tvCouponType = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'"), R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
        target.relativeCouponType = Utils.castView(Utils.findRequiredView(source, R.id.relative_coupon_type, "field 'relativeCouponType'"), R.id.relative_coupon_type, "field 'relativeCouponType'", RelativeLayout.class);
        target.tvTimeDay = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_day, "field 'tvTimeDay'"), R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
        target.tvTimeHour = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_hour, "field 'tvTimeHour'"), R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
        target.tvTimeMin = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_min, "field 'tvTimeMin'"), R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
        target.tvTimeSec = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_sec, "field 'tvTimeSec'"), R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
        // The new-user coupon layout takes taps as a whole and sends them to onClick like the
        // other click targets.
        View view1 = Utils.findRequiredView(source, R.id.relative_new_user_coupon, "field 'relativeNewUserCoupon' and method 'onClick'");
        target.relativeNewUserCoupon = Utils.castView(view1, R.id.relative_new_user_coupon, "field 'relativeNewUserCoupon'", RelativeLayout.class);
        view1.setOnClickListener(new RelativeNewUserCouponClickListener(target));
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The id LL_dubbingPlayer is bound to the field LLDubbingPlayer, and its taps go through
        // LLDubbingPlayerClickListener.
        View view2 = Utils.findRequiredView(source, R.id.LL_dubbingPlayer, "field 'LLDubbingPlayer' and method 'onClick'");
        target.LLDubbingPlayer = Utils.castView(view2, R.id.LL_dubbingPlayer, "field 'LLDubbingPlayer'", LinearLayout.class);
        view2.setOnClickListener(new LLDubbingPlayerClickListener(target));
        target.linearSpeaker = Utils.castView(Utils.findRequiredView(source, R.id.linear_speaker, "field 'linearSpeaker'"), R.id.linear_speaker, "field 'linearSpeaker'", LinearLayout.class);
        // The input text, clear button, count text and input container are bound next; of these
        // only tv_clear takes taps.
        target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view3, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view3.setOnClickListener(new TvClearClickListener(target));
        target.tvTextNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        target.linearInput = Utils.castView(Utils.findRequiredView(source, R.id.linear_input, "field 'linearInput'"), R.id.linear_input, "field 'linearInput'", LinearLayout.class);
        target.textBgMusicTips = Utils.castView(Utils.findRequiredView(source, R.id.text_bgMusicTips, "field 'textBgMusicTips'"), R.id.text_bgMusicTips, "field 'textBgMusicTips'", TextView.class);
        target.imgMusicRight = Utils.castView(Utils.findRequiredView(source, R.id.img_musicRight, "field 'imgMusicRight'"), R.id.img_musicRight, "field 'imgMusicRight'", ImageView.class);
        target.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bgMusicName, "field 'tvBgMusicName'"), R.id.tv_bgMusicName, "field 'tvBgMusicName'", TextView.class);
        // The relative_bgMusic layout takes taps as a whole; the tips text, arrow image and name
        // text bound just before it are plain fields.
        View view4 = Utils.findRequiredView(source, R.id.relative_bgMusic, "field 'relativeBgMusic' and method 'onClick'");
        target.relativeBgMusic = Utils.castView(view4, R.id.relative_bgMusic, "field 'relativeBgMusic'", RelativeLayout.class);
        view4.setOnClickListener(new RelativeBgMusicClickListener(target));
        target.tvSpeed = Utils.castView(Utils.findRequiredView(source, R.id.tv_speed, "field 'tvSpeed'"), R.id.tv_speed, "field 'tvSpeed'", TextView.class);
        target.seekbarIntonation = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_intonation, "field 'seekbarIntonation'"), R.id.seekbar_intonation, "field 'seekbarIntonation'", SeekBar.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_def_intonation, "field 'tvDefIntonation' and method 'onClick'");
        target.tvDefIntonation = Utils.castView(view5, R.id.tv_def_intonation, "field 'tvDefIntonation'", TextView.class);
        view5.setOnClickListener(new TvDefIntonationClickListener(target));
        target.linearIntonation = Utils.castView(Utils.findRequiredView(source, R.id.linear_intonation, "field 'linearIntonation'"), R.id.linear_intonation, "field 'linearIntonation'", LinearLayout.class);
        // tv_play and tv_save are the last two click targets, each with its own listener class
        // that calls the same onClick.
        View view6 = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
        target.tvPlay = Utils.castView(view6, R.id.tv_play, "field 'tvPlay'", TextView.class);
        view6.setOnClickListener(new TvPlayClickListener(target));
        View view7 = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view7, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7.setOnClickListener(new TvSaveClickListener(target));
        // linear_bottom is the final field; by here every field and listener is set, while a throw
        // at any earlier lookup leaves the remaining ones unset.
        target.linearBottom = Utils.castView(Utils.findRequiredView(source, R.id.linear_bottom, "field 'linearBottom'"), R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    }

    /**
     * Clears nothing: fields keep their views and all eight listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
