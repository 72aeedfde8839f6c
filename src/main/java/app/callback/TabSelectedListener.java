/*
 * Keeps TextExampleActivity's pager and saved tab in step with the TabLayout. Selecting a tab
 * moves the ViewPager to the same index, stores the index in selectedPosition and persists it
 * under textExpPosition; reselect and unselect do nothing.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.TextExampleActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.google.android.material.tabs.TabLayout;
import app.util.SpUtils;

/**
 * TabLayout选择监听器
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TextExampleActivity activity;

    public TabSelectedListener(TextExampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Passing false makes the page switch without a smooth scroll.
        activity. viewPager.setCurrentItem(tab.getPosition(), false);
        activity. selectedPosition = tab.getPosition();
        SpUtils.putInt2(BaseApplication.appContext, "textExpPosition", activity.selectedPosition);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
