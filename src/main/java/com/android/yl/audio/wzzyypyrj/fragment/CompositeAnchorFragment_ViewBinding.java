/*
 * Finds the fragment's views by resource id in the inflated layout and assigns them to its
 * @BindView fields. The tab layout, classify container and pager are cast to their declared types,
 * while view1 stays a plain View. Each lookup carries the field name for its message.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;

public class CompositeAnchorFragment_ViewBinding implements Unbinder {
    public CompositeAnchorFragment_ViewBinding(CompositeAnchorFragment target, View source) {
        target.tlSelectType = Utils.castView(Utils.findRequiredView(source, 2131231553, "field 'tlSelectType'"), 2131231553, "field 'tlSelectType'", TabLayout.class);
        target.relativeClassify = Utils.castView(Utils.findRequiredView(source, 2131231364, "field 'relativeClassify'"), 2131231364, "field 'relativeClassify'", RelativeLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131231864, "field 'viewPager'"), 2131231864, "field 'viewPager'", ViewPager.class);
        target.view1 = Utils.findRequiredView(source, 2131231859, "field 'view1'");
    }

    /**
     * Nothing to release: the fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
