/*
 * Fills the view fields of a TextExampleActivity from its inflated layout and attaches the
 * back-button click handler. Each field is looked up by id with Utils.findRequiredView and
 * type-checked with Utils.castView. The quoted description names the field in the exception
 * ButterKnife raises if the view is missing or has the wrong type. unbind does nothing, so the
 * fields stay set on the activity after it is called.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;

/**
 * 文本范例
 */
public class TextExampleActivity_ViewBinding implements Unbinder {
    public TextExampleActivity_ViewBinding(TextExampleActivity target, View source) {

        View view;
        // The found view is held in view so the same object can be stored in llBack and given the
        // listener that calls onClick.
        view = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, 2131231188, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new TextExampleActivity_ViewBinding$BackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
        target.tlSelectType = Utils.castView(Utils.findRequiredView(source, 2131231553, "field 'tlSelectType'"), 2131231553, "field 'tlSelectType'", TabLayout.class);
        target.relativeClassify = Utils.castView(Utils.findRequiredView(source, 2131231364, "field 'relativeClassify'"), 2131231364, "field 'relativeClassify'", RelativeLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131231864, "field 'viewPager'"), 2131231864, "field 'viewPager'", ViewPager.class);
        // view1 is taken from Utils.findRequiredView alone, without the Utils.castView call that the other fields pass
        // a class to.
        target.view1 = Utils.findRequiredView(source, 2131231859, "field 'view1'");
        target.img_back = Utils.castView(Utils.findRequiredView(source, 2131230988, "field 'img_back'"), 2131230988, "field 'img_back'", ImageView.class);
        target.ll_public_title = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'll_public_title'"), 2131231234, "field 'll_public_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
