package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard opening and closing.
 */
public final class KeyboardUtils {

    /** Told when the keyboard opens (visible, its height in px) or closes (false, 0). */
    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean visible, int height);
    }

    private KeyboardUtils() {
    }

    /**
     * The keyboard counts as open when the visible part of the content view is more than a fifth
     * of the screen shorter than the whole; the listener hears only changes.
     */
    public static void registerListener(Activity activity, final OnKeyboardChangeListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown = false;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int screen = root.getRootView().getHeight();
                int keyboard = screen - rect.bottom;
                boolean visible = screen > 0 && keyboard > screen / 5;
                if (visible != shown) {
                    shown = visible;
                    listener.onKeyboardChange(visible, visible ? keyboard : 0);
                }
            }
        });
    }
}
