/*
 * Click handler for the first anchor tab: it sets the fragment's first-tab flag, refreshes the tab
 * views, and then moves the pager to page 0 once the fragment list exists.
 */
package app.ui;

import android.view.View;

import com.android.yl.audio.app.fragment.main.AnchorFragment;

public final class AnchorTabClickListener implements View.OnClickListener {

    public final AnchorFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.isFirstTab = true;
        fragment.refreshTabs();
        if (fragment.fragmentList != null) {
            fragment.view_pager.setCurrentItem(0);
        }
    }

    public AnchorTabClickListener(AnchorFragment fragment) {
        this.fragment = fragment;
    }
}
