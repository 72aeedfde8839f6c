/*
 * Binds OnlineMusicFragment's tab layout, classify container, pager and view1 from the given root
 * view by resource id. ButterKnife.bind in onCreateView creates this binding, and each lookup
 * throws if its id is missing from the layout.
 */
package com.android.yl.audio.wzzyypyrj.fragment.music;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class OnlineMusicFragment_ViewBinding implements Unbinder {
    public OnlineMusicFragment_ViewBinding(OnlineMusicFragment onlineMusicFragment, View view) {
        onlineMusicFragment.tlSelectType = Utils.castView(Utils.findRequiredView(view, 2131231553, "field 'tlSelectType'"), 2131231553, "field 'tlSelectType'", TabLayout.class);
        onlineMusicFragment.relativeClassify = Utils.castView(Utils.findRequiredView(view, 2131231364, "field 'relativeClassify'"), 2131231364, "field 'relativeClassify'", RelativeLayout.class);
        onlineMusicFragment.viewPager = Utils.castView(Utils.findRequiredView(view, 2131231864, "field 'viewPager'"), 2131231864, "field 'viewPager'", ViewPager.class);
        // view1 is bound as a plain View, so no cast is needed.
        onlineMusicFragment.view1 = Utils.findRequiredView(view, 2131231859, "field 'view1'");
    }

    @Override
    public void unbind() {
    }
}
