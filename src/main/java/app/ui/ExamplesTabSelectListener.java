package app.ui;

import com.android.yl.audio.app.fragment.main.ExamplesFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Carries tab selection back to the examples pager. ExamplesLoadConsumer registers it once, on the
 * first load.
 */
public final class ExamplesTabSelectListener implements TabLayout.d_2 {

    public final ExamplesFragment fragment;

    @Override
    public final void a() {

    }

    @Override
    public final void b() {

    }

    @Override
    public final void c(TabLayout.g_2 tabItem) {
        fragment.viewPager.w(tabItem.d, false);
        // currentPosition takes the same value passed to the pager, so the two stay in step.
        fragment.currentPosition = tabItem.d;
    }

    public ExamplesTabSelectListener(ExamplesFragment fragment) {
        this.fragment = fragment;
    }
}
