package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.RealPersonAnchorFragment;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener2 implements TabLayout.d_2 {
    public final RealPersonAnchorFragment fragment;

    public TabSelectedListener2(RealPersonAnchorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void b() {

    }

    /**
     * Moves the pager to tab.d without animation and stores the same value in selectedClassify.
     */
    @Override
    public final void c(TabLayout.Tab tab) {
        fragment.viewPager.setCurrentItem(tab.d, false);
        fragment.selectedClassify = tab.d;
    }
}
