package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.DubbingPlayerActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Carries a tap on a speaker category tab to DubbingPlayerActivity's pager. DubbingTabsConsumer
 * registers it once the categories have loaded.
 */
public final class DubbingTabChangeListener implements TabLayout.OnTabSelectedListener {

    public final DubbingPlayerActivity activity;

    public DubbingTabChangeListener(DubbingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // false switches the page without a scroll animation.
        activity.viewPager.setCurrentItem(tab.getPosition(), false);
        // The category picker (TtsZhuboPickerClickListener) highlights this one when it opens.
        activity.currentCategory = tab.getPosition();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
