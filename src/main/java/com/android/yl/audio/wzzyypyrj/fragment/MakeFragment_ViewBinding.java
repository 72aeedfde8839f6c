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

import app.click.c_2;

/**
 * Binds every MakeFragment view field from the layout, so each id listed here must exist with the
 * matching type. Eight of these views also get a listener that forwards clicks to
 * MakeFragment.onClick. That one method therefore receives clicks from tv_def_speed,
 * relative_new_user_coupon, LL_dubbingPlayer, tv_clear, relative_bgMusic, tv_def_intonation,
 * tv_play and tv_save.
 */
public class MakeFragment_ViewBinding implements Unbinder {
    public MakeFragment_ViewBinding(MakeFragment target, View source) {
        target.seekbarSpeed = c_2.a(c_2.b(source, R.id.seekbar_speed, "field 'seekbarSpeed'"), R.id.seekbar_speed, "field 'seekbarSpeed'", SeekBar.class);
        // Clickable views are looked up once into a local, so the same view is both assigned to
        // the field and given the listener.
        View view = c_2.b(source, R.id.tv_def_speed, "field 'tvDefSpeed' and method 'onClick'");
        target.tvDefSpeed = c_2.a(view, R.id.tv_def_speed, "field 'tvDefSpeed'", TextView.class);
        view.setOnClickListener(new TvDefSpeedClickListener(target));
        target.tvIntonation = c_2.a(c_2.b(source, R.id.tv_intonation, "field 'tvIntonation'"), R.id.tv_intonation, "field 'tvIntonation'", TextView.class);
        target.tvCouponMoney = c_2.a(c_2.b(source, R.id.tv_coupon_money, "field 'tvCouponMoney'"), R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.tvCouponType = c_2.a(c_2.b(source, R.id.tv_coupon_type, "field 'tvCouponType'"), R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
        target.relativeCouponType = c_2.a(c_2.b(source, R.id.relative_coupon_type, "field 'relativeCouponType'"), R.id.relative_coupon_type, "field 'relativeCouponType'", RelativeLayout.class);
        target.tvTimeDay = c_2.a(c_2.b(source, R.id.tv_time_day, "field 'tvTimeDay'"), R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
        target.tvTimeHour = c_2.a(c_2.b(source, R.id.tv_time_hour, "field 'tvTimeHour'"), R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
        target.tvTimeMin = c_2.a(c_2.b(source, R.id.tv_time_min, "field 'tvTimeMin'"), R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
        target.tvTimeSec = c_2.a(c_2.b(source, R.id.tv_time_sec, "field 'tvTimeSec'"), R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
        View view1 = c_2.b(source, R.id.relative_new_user_coupon, "field 'relativeNewUserCoupon' and method 'onClick'");
        target.relativeNewUserCoupon = c_2.a(view1, R.id.relative_new_user_coupon, "field 'relativeNewUserCoupon'", RelativeLayout.class);
        view1.setOnClickListener(new RelativeNewUserCouponClickListener(target));
        target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The field name LLDubbingPlayer comes from the id LL_dubbingPlayer.
        View view2 = c_2.b(source, R.id.LL_dubbingPlayer, "field 'LLDubbingPlayer' and method 'onClick'");
        target.LLDubbingPlayer = c_2.a(view2, R.id.LL_dubbingPlayer, "field 'LLDubbingPlayer'", LinearLayout.class);
        view2.setOnClickListener(new LLDubbingPlayerClickListener(target));
        target.linearSpeaker = c_2.a(c_2.b(source, R.id.linear_speaker, "field 'linearSpeaker'"), R.id.linear_speaker, "field 'linearSpeaker'", LinearLayout.class);
        target.etInput = c_2.a(c_2.b(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
        View view3 = c_2.b(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = c_2.a(view3, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view3.setOnClickListener(new TvClearClickListener(target));
        target.tvTextNumber = c_2.a(c_2.b(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        target.linearInput = c_2.a(c_2.b(source, R.id.linear_input, "field 'linearInput'"), R.id.linear_input, "field 'linearInput'", LinearLayout.class);
        target.textBgMusicTips = c_2.a(c_2.b(source, R.id.text_bgMusicTips, "field 'textBgMusicTips'"), R.id.text_bgMusicTips, "field 'textBgMusicTips'", TextView.class);
        target.imgMusicRight = c_2.a(c_2.b(source, R.id.img_musicRight, "field 'imgMusicRight'"), R.id.img_musicRight, "field 'imgMusicRight'", ImageView.class);
        target.tvBgMusicName = c_2.a(c_2.b(source, R.id.tv_bgMusicName, "field 'tvBgMusicName'"), R.id.tv_bgMusicName, "field 'tvBgMusicName'", TextView.class);
        View view4 = c_2.b(source, R.id.relative_bgMusic, "field 'relativeBgMusic' and method 'onClick'");
        target.relativeBgMusic = c_2.a(view4, R.id.relative_bgMusic, "field 'relativeBgMusic'", RelativeLayout.class);
        view4.setOnClickListener(new RelativeBgMusicClickListener(target));
        target.tvSpeed = c_2.a(c_2.b(source, R.id.tv_speed, "field 'tvSpeed'"), R.id.tv_speed, "field 'tvSpeed'", TextView.class);
        target.seekbarIntonation = c_2.a(c_2.b(source, R.id.seekbar_intonation, "field 'seekbarIntonation'"), R.id.seekbar_intonation, "field 'seekbarIntonation'", SeekBar.class);
        View view5 = c_2.b(source, R.id.tv_def_intonation, "field 'tvDefIntonation' and method 'onClick'");
        target.tvDefIntonation = c_2.a(view5, R.id.tv_def_intonation, "field 'tvDefIntonation'", TextView.class);
        view5.setOnClickListener(new TvDefIntonationClickListener(target));
        target.linearIntonation = c_2.a(c_2.b(source, R.id.linear_intonation, "field 'linearIntonation'"), R.id.linear_intonation, "field 'linearIntonation'", LinearLayout.class);
        View view6 = c_2.b(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
        target.tvPlay = c_2.a(view6, R.id.tv_play, "field 'tvPlay'", TextView.class);
        view6.setOnClickListener(new TvPlayClickListener(target));
        View view7 = c_2.b(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = c_2.a(view7, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7.setOnClickListener(new TvSaveClickListener(target));
        target.linearBottom = c_2.a(c_2.b(source, R.id.linear_bottom, "field 'linearBottom'"), R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    }
}
