/*
 * Keeps WorksActivity's ViewPager on the selected tab and shows tvRightBtn only while the first
 * page is displayed; unselect and reselect events are ignored.
 */
package app.callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.WorksActivity;
import com.google.android.material.tabs.TabLayout;

public final class WorksTabSelectListener implements TabLayout.OnTabSelectedListener {
  public final WorksActivity activity;

  public WorksTabSelectListener(WorksActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    WorksActivity activity = this.activity;
    // The page change happens without a smooth scroll, and the button check that follows reads the
    // item just set.
    activity.viewPager.setCurrentItem(tab.getPosition(), false);
    // the right button is only shown on the first page
    if (activity.viewPager.getCurrentItem() == 0) {
      activity.tvRightBtn.setVisibility(View.VISIBLE);
    } else {
      // INVISIBLE hides the button but keeps its layout space, so the toolbar does not shift
      // between pages.
      activity.tvRightBtn.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
