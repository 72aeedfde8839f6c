package listener;

import android.view.View;

import com.android.yl.audio.wzzyypyrj.MainActivity;

import util.KeyboardUtils;

/**
 * While the soft keyboard is open on the make tab (page 0), the bottom navigation gives its place
 * to the pause bar (ruler, "插入停顿" and play), which acts on the text being typed there. When
 * the keyboard closes, or opens on another tab, the navigation is shown and the pause bar hidden.
 */
public final class KeyboardListener implements KeyboardUtils.OnKeyboardChangeListener {

    public final MainActivity activity;

    public KeyboardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyboardChange(boolean visible, int height) {
        if (activity.llKeyboardShow == null || activity.rlBottom == null) {
            return;
        }
        boolean onMakeTab = activity.viewPager != null && activity.viewPager.getCurrentItem() == 0;
        if (visible && onMakeTab) {
            activity.llKeyboardShow.setVisibility(View.VISIBLE);
            activity.rlBottom.setVisibility(View.GONE);
        } else {
            activity.llKeyboardShow.setVisibility(View.GONE);
            activity.rlBottom.setVisibility(View.VISIBLE);
        }
    }
}
