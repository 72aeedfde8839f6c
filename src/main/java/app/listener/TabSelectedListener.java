/*
 * Keeps the ViewPager and the selected category index in step with TabLayout. A selected tab jumps
 * the pager to the same position without animation and stores that position in selectedTypeIndex;
 * unselect and reselect do nothing.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorFragment;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CompositeAnchorFragment fragment;

    public TabSelectedListener(CompositeAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.getPosition(), false);
        fragment.selectedTypeIndex = tab.getPosition();
    }
}
