/*
 * Keeps the examples pager in step with the tab strip: selecting a tab shows the page with the
 * same index without animation and records it as currentPosition; unselecting and reselecting do
 * nothing.
 */
package app.ui;

import com.android.yl.audio.app.fragment.main.ExamplesFragment;
import com.google.android.material.tabs.TabLayout;

public final class ExamplesTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final ExamplesFragment fragment;

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        fragment.viewPager.setCurrentItem(tabItem.getPosition(), false);
        fragment.currentPosition = tabItem.getPosition();
    }

    public ExamplesTabSelectListener(ExamplesFragment fragment) {
        this.fragment = fragment;
    }
}
