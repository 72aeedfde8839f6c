/*
 * Connects MainActivity to activity_tab_main: the pager, the bottom navigation and its container,
 * and the pause bar shown above the keyboard (ruler, label, and the box around it). The insert
 * row and the play button send their taps to MainActivity.onClick, which tells them apart by id.
 * MainActivity calls ButterKnife.bind(this) after setContentView, which finds this class by name.
 */
package com.android.yl.audio.wzzyypyrj;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.seekbar.RulerSeekBar;
import com.android.yl.audio.wzzyypyrj.viewpager.NoSlidingViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(final MainActivity activity, View source) {
        activity.navView = Utils.castView(Utils.findRequiredView(source, R.id.navView, "field 'navView'"), R.id.navView, "field 'navView'", BottomNavigationView.class);
        activity.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", NoSlidingViewPager.class);
        activity.rlBottom = Utils.castView(Utils.findRequiredView(source, R.id.rlBottom, "field 'rlBottom'"), R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        activity.rulerSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.rulerSeekbar, "field 'rulerSeekbar'"), R.id.rulerSeekbar, "field 'rulerSeekbar'", RulerSeekBar.class);
        activity.tvInsert = Utils.castView(Utils.findRequiredView(source, R.id.tvInsert, "field 'tvInsert'"), R.id.tvInsert, "field 'tvInsert'", TextView.class);
        activity.llKeyboardShow = Utils.castView(Utils.findRequiredView(source, R.id.llKeyboardShow, "field 'llKeyboardShow'"), R.id.llKeyboardShow, "field 'llKeyboardShow'", LinearLayout.class);
        View insertView = Utils.findRequiredView(source, R.id.ll_insert, "method 'onClick'");
        insertView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View playerView = Utils.findRequiredView(source, R.id.iv_player, "method 'onClick'");
        playerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    /**
     * Nothing is released; the bound fields stay set for the activity's life.
     */
    @Override
    public void unbind() {
    }
}
