package listener;

import android.view.Menu;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.yl.audio.wzzyypyrj.MainActivity;

/**
 * Keeps the bottom navigation on the page shown, also when the page is changed from code (the
 * EventBus handlers of MainActivity switch tabs by index). Leaving the make tab (0) also hides
 * the pause bar that belongs to its text input and brings the navigation back.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (activity.navView != null) {
            Menu menu = activity.navView.getMenu();
            if (position >= 0 && position < menu.size()) {
                menu.getItem(position).setChecked(true);
            }
        }
        if (position != 0) {
            if (activity.llKeyboardShow != null) {
                activity.llKeyboardShow.setVisibility(View.GONE);
            }
            if (activity.rlBottom != null) {
                activity.rlBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
