package listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation of MainActivity: each of the five menu items (res/menu/bottom_nav_menu) shows
 * the page of the same position, in MainActivity's fixed page order 0 MakeNew, 1 Examples,
 * 2 Anchor, 3 Tool, 4 Mine. The switch is without animation, as the pager cannot be swiped.
 */
public final class NavItemSelectedListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int page;
        int id = item.getItemId();
        if (id == R.id.navigation_make) {
            page = 0;
        } else if (id == R.id.navigation_examples) {
            page = 1;
        } else if (id == R.id.navigation_anchor) {
            page = 2;
        } else if (id == R.id.navigation_tool) {
            page = 3;
        } else if (id == R.id.navigation_mine) {
            page = 4;
        } else {
            // Not one of the five tabs: the selection is refused and the current item stays.
            return false;
        }
        if (activity.viewPager != null && activity.viewPager.getCurrentItem() != page) {
            activity.viewPager.setCurrentItem(page, false);
        }
        return true;
    }
}
