/*
 * When a page is chosen from the category popup, moves the activity's view pager straight to that
 * index without smooth scrolling, then closes the popup.
 */
package app.callback;

import popup.ExampleHelper;

import com.android.yl.audio.wzzyypyrj.activity.DubbingPlayerActivity;

public final class DubbingTabSelectListener implements ExampleHelper.OnTabSelectListener {

    public final DubbingPlayerActivity activity;

    public DubbingTabSelectListener(DubbingPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectPage(int position) {
        activity.viewPager.setCurrentItem(position, false);
        activity.categoryPopup.dismiss();
    }
}
