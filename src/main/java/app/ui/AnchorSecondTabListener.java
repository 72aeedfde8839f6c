/*
 * Click handler for the second anchor tab: it clears the fragment's first-tab flag, refreshes the
 * tab views, and then moves the pager to page 1 once the fragment list exists.
 */
package app.ui;

import android.view.View;

import com.android.yl.audio.app.fragment.main.AnchorFragment;

public final class AnchorSecondTabListener implements View.OnClickListener {

    public final AnchorFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.isFirstTab = false;
        fragment.refreshTabs();
        if (fragment.fragmentList != null) {
            fragment.view_pager.setCurrentItem(1);
        }
    }

    public AnchorSecondTabListener(AnchorFragment fragment) {
        this.fragment = fragment;
    }
}
