/*
 * Binds DubbingPlayerActivity's title bar, tab layout, relativeClassify, view pager and view1 to
 * its fields, and sends clicks on the back layout to the activity's no-argument onClick(). Only
 * the back layout gets a listener here; relativeClassify's listener is set by the activity itself
 * in onCreate.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DubbingPlayerActivity_ViewBinding implements Unbinder {

    public DubbingPlayerActivity_ViewBinding(final DubbingPlayerActivity target, View source) {
        // The back layout goes into a field named back, not llBack as in the other bindings, so
        // the activity must declare it under that name.
        View backView = Utils.findRequiredView(source, 2131231188, "field 'back' and method 'onClick'");
        target.back = Utils.castView(backView, 2131231188, "field 'back'", LinearLayout.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
        target.tlSelectType = Utils.castView(Utils.findRequiredView(source, 2131231553, "field 'tlSelectType'"), 2131231553, "field 'tlSelectType'", TabLayout.class);
        target.relativeClassify = Utils.castView(Utils.findRequiredView(source, 2131231364, "field 'relativeClassify'"), 2131231364, "field 'relativeClassify'", RelativeLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131231864, "field 'viewPager'"), 2131231864, "field 'viewPager'", ViewPager.class);
        // view1 is assigned straight from the lookup, without the typed second step used for every
        // other field.
        target.view1 = Utils.findRequiredView(source, 2131231859, "field 'view1'");
        target.img_back = Utils.castView(Utils.findRequiredView(source, 2131230988, "field 'img_back'"), 2131230988, "field 'img_back'", ImageView.class);
        target.ll_public_title = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'll_public_title'"), 2131231234, "field 'll_public_title'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
