package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.CompositeAnchorFragment;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.d_2 {
    public final CompositeAnchorFragment fragment;

    public TabSelectedListener(CompositeAnchorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only c reacts. a and b are left empty.
     */
    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        // The same tab value feeds both the pager and selectedTypeIndex, so the two stay equal.
        fragment.viewPager.w(tab.d, false);
        fragment.selectedTypeIndex = tab.d;
    }
}
