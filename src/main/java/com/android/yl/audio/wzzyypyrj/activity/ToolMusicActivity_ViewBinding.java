/*
 * Fills ToolMusicActivity's view fields from the inflated layout by id, and ButterKnife's Utils
 * throws when a required view is missing or has the wrong type. The three clickable views, llBack,
 * tvRightBtn and tv_next, each get their own listener class. All three listeners call the same
 * onViewClicked, which tells them apart by view id. unbind is empty, so nothing is cleared.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.R;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import butterknife.internal.Utils;

/**
 * 选择音频（工具音频选择）
 */
public class ToolMusicActivity_ViewBinding implements Unbinder {
    public ToolMusicActivity_ViewBinding(ToolMusicActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, 2131231188, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new ToolMusicActivity_ViewBinding$BackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        // view is reused for each clickable view so the same object is stored in the field and
        // given the listener.
        view = Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn' and method 'onViewClicked'");
        target.tvRightBtn = Utils.castView(view, 2131231753, "field 'tvRightBtn'", TextView.class);
        view.setOnClickListener(new ToolMusicActivity_ViewBinding$RightClickListener(target));
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"), 2131231234, "field 'llPublicTitle'", LinearLayout.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, 2131231505, "field 'tabLayout'"), 2131231505, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131231864, "field 'viewPager'"), 2131231864, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, 2131231699, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, 2131231699, "field 'tv_next'", TextView.class);
        view.setOnClickListener(new ToolMusicActivity_ViewBinding$NextClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
