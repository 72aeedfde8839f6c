/*
 * Keeps the anchor ViewPager and selectedClassify in step with the chosen tab; unselecting and
 * reselecting a tab do nothing.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.RealPersonAnchorFragment;
import com.google.android.material.tabs.TabLayout;

public final class RealPersonAnchorTabListener implements TabLayout.OnTabSelectedListener {
    public final RealPersonAnchorFragment fragment;

    public RealPersonAnchorTabListener(RealPersonAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // With smooth scroll off the page switches at once, and the same position is saved as the
        // selected category index.
        fragment.viewPager.setCurrentItem(tab.getPosition(), false);
        fragment.selectedClassify = tab.getPosition();
    }
}
