package app.util;

import android.app.Activity;
import android.view.Window;

/**
 * Makes the activity's status bar see-through with dark icons: the translucent flag is cleared,
 * the layout goes under the bar (1280 = LAYOUT_STABLE | LAYOUT_FULLSCREEN, 8192 = LIGHT_STATUS_BAR,
 * added to the bits already set), the window draws the bar background and its color is 0.
 *
 * The screens call it under several names; all of them do this.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(67108864);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getWindowSystemUiVisibility() | 1280 | 8192);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
    }

    public static void setStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void init(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setup(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void setTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    public static void apply(Activity activity) {
        setTransparentStatusBar(activity);
    }
}
