/*
 * Wires a MakeNewFragment to its inflated layout: the constructor looks up each required child
 * view by numeric id, casts it into the matching fragment field, and attaches click listeners
 * where the view is clickable. Each of the thirteen listeners only forwards to the fragment's
 * single onClick method, so all click handling ends up in one place. Because ButterKnife's
 * debouncing flag is shared across listeners, a click on one of these views briefly blocks clicks
 * on the others.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.widget.MarqueeText;

public class MakeNewFragment_ViewBinding implements Unbinder {

    /**
     * All work happens here in statement order; the first missing or wrongly typed view throws, so
     * any fields after it are never assigned.
     */
    public MakeNewFragment_ViewBinding(MakeNewFragment fragment, View view) {
        // findRequiredView throws IllegalStateException with the quoted description when the id is
        // absent from the view tree; castView throws likewise if the found view is not a TextView.
        fragment.tvIntonation = Utils.castView(Utils.findRequiredView(view, 2131231669, "field 'tvIntonation'"), 2131231669, "field 'tvIntonation'", TextView.class);
        fragment.tvCouponMoney = Utils.castView(Utils.findRequiredView(view, 2131231624, "field 'tvCouponMoney'"), 2131231624, "field 'tvCouponMoney'", TextView.class);
        fragment.tvCouponType = Utils.castView(Utils.findRequiredView(view, 2131231626, "field 'tvCouponType'"), 2131231626, "field 'tvCouponType'", TextView.class);
        fragment.relativeCouponType = Utils.castView(Utils.findRequiredView(view, 2131231365, "field 'relativeCouponType'"), 2131231365, "field 'relativeCouponType'", RelativeLayout.class);
        fragment.tvTimeDay = Utils.castView(Utils.findRequiredView(view, 2131231797, "field 'tvTimeDay'"), 2131231797, "field 'tvTimeDay'", TextView.class);
        fragment.tvTimeHour = Utils.castView(Utils.findRequiredView(view, 2131231798, "field 'tvTimeHour'"), 2131231798, "field 'tvTimeHour'", TextView.class);
        fragment.tvTimeMin = Utils.castView(Utils.findRequiredView(view, 2131231799, "field 'tvTimeMin'"), 2131231799, "field 'tvTimeMin'", TextView.class);
        fragment.tvTimeSec = Utils.castView(Utils.findRequiredView(view, 2131231800, "field 'tvTimeSec'"), 2131231800, "field 'tvTimeSec'", TextView.class);
        // For views that are both a field and a click target, the view is fetched once into a
        // local, cast into the field, then given its listener.
        View view2 = Utils.findRequiredView(view, 2131231371, "field 'relativeNewUserCoupon' and method 'onClick'");
        fragment.relativeNewUserCoupon = Utils.castView(view2, 2131231371, "field 'relativeNewUserCoupon'", RelativeLayout.class);
        view2.setOnClickListener(new NewUserCouponClickListener(fragment));
        fragment.recyclerView = Utils.castView(Utils.findRequiredView(view, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
        View view3 = Utils.findRequiredView(view, 2131230731, "field 'LLDubbingPlayer' and method 'onClick'");
        fragment.LLDubbingPlayer = Utils.castView(view3, 2131230731, "field 'LLDubbingPlayer'", LinearLayout.class);
        view3.setOnClickListener(new DubbingPlayerClickListener(fragment));
        fragment.linearSpeaker = Utils.castView(Utils.findRequiredView(view, 2131231172, "field 'linearSpeaker'"), 2131231172, "field 'linearSpeaker'", LinearLayout.class);
        fragment.etInput = Utils.castView(Utils.findRequiredView(view, 2131230933, "field 'etInput'"), 2131230933, "field 'etInput'", EditText.class);
        fragment.tvAiCreate = Utils.castView(Utils.findRequiredView(view, 2131231581, "field 'tvAiCreate'"), 2131231581, "field 'tvAiCreate'", TextView.class);
        View  view4 = Utils.findRequiredView(view, 2131231613, "field 'tvClear' and method 'onClick'");
        fragment.tvClear = Utils.castView(view4, 2131231613, "field 'tvClear'", TextView.class);
        view4.setOnClickListener(new ClearTextClickListener(fragment));

        fragment.tvTextNumber = Utils.castView(Utils.findRequiredView(view, 2131231790, "field 'tvTextNumber'"), 2131231790, "field 'tvTextNumber'", TextView.class);
        fragment.tvBgMusicName = Utils.castView(Utils.findRequiredView(view, 2131231595, "field 'tvBgMusicName'"), 2131231595, "field 'tvBgMusicName'", TextView.class);
        View view5 = Utils.findRequiredView(view, 2131231727, "field 'tvPlay' and method 'onClick'");
        fragment.tvPlay = Utils.castView(view5, 2131231727, "field 'tvPlay'", TextView.class);
        view5.setOnClickListener(new PlayClickListener(fragment));

        View  view6 = Utils.findRequiredView(view, 2131231759, "field 'tvSave' and method 'onClick'");
        fragment.tvSave = Utils.castView(view6, 2131231759, "field 'tvSave'", TextView.class);
        view6.setOnClickListener(new SaveClickListener(fragment));
        fragment.linearBottom = Utils.castView(Utils.findRequiredView(view, 2131231157, "field 'linearBottom'"), 2131231157, "field 'linearBottom'", LinearLayout.class);
        fragment.tv_speed_of_speech = Utils.castView(Utils.findRequiredView(view, 2131231774, "field 'tv_speed_of_speech'"), 2131231774, "field 'tv_speed_of_speech'", TextView.class);
        // MarqueeText is a custom widget class, so the cast check fails here if the layout places
        // a different view type at this id.
        fragment.simpleMarqueeView = Utils.castView(Utils.findRequiredView(view, 2131231453, "field 'simpleMarqueeView'"), 2131231453, "field 'simpleMarqueeView'", MarqueeText.class);
        fragment.rlNotice = Utils.castView(Utils.findRequiredView(view, 2131231397, "field 'rlNotice'"), 2131231397, "field 'rlNotice'", RelativeLayout.class);
        // No fragment field is assigned for these views; each one only receives a listener that
        // forwards to onClick.
        View  view7 = Utils.findRequiredView(view, 2131231104, "method 'onClick'");
        view7.setOnClickListener(new FifthClickListener(fragment));
        View view8 = Utils.findRequiredView(view, 2131231592, "method 'onClick'");
        view8.setOnClickListener(new SixthClickListener(fragment));
        View  view9 = Utils.findRequiredView(view, 2131231121, "method 'onClick'");
        view9.setOnClickListener(new SeventhClickListener(fragment));
        View  view10 = Utils.findRequiredView(view, 2131231113, "method 'onClick'");
        view10.setOnClickListener(new EighthClickListener(fragment));
        // Same lookup-and-listen step without a local variable; the numbered listener classes
        // behave identically, each forwarding to the fragment's onClick.
        Utils.findRequiredView(view, 2131231124, "method 'onClick'").setOnClickListener(new FirstClickListener(fragment));
        Utils.findRequiredView(view, 2131231070, "method 'onClick'").setOnClickListener(new SecondClickListener(fragment));
        Utils.findRequiredView(view, 2131231802, "method 'onClick'").setOnClickListener(new ThirdClickListener(fragment));
        Utils.findRequiredView(view, 2131230996, "method 'onClick'").setOnClickListener(new FourthClickListener(fragment));

    }

    /**
     * unbind does nothing, so the fields and listeners set in the constructor stay in place after
     * it is called.
     */
    @Override
    public void unbind() {
    }

}
