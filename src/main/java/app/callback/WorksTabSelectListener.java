package app.callback;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.WorksActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Moves the works pager to the selected tab.
 */
public final class WorksTabSelectListener implements TabLayout.d_2 {
  public final WorksActivity activity;

  public WorksTabSelectListener(WorksActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
  }

  @Override
  public void c(TabLayout.Tab tab) {
    WorksActivity activity = this.activity;
    // Jumps to the tab's page without a scroll animation.
    activity.viewPager.setCurrentItem(tab.position, false);
    // the right button is only shown on the first page
    if (activity.viewPager.getCurrentItem() == 0) {
      activity.tvRightBtn.setVisibility(View.VISIBLE);
    } else {
      activity.tvRightBtn.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void b() {
  }
}
