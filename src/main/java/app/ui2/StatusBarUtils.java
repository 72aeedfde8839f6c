/*
 * Makes the activity's status bar see-through. It adjusts window flags, adds system UI visibility
 * bits to the existing ones and sets the bar color to 0, which is fully transparent.
 */
package app.ui2;

import android.app.Activity;
import android.view.Window;

public final class StatusBarUtils {
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(67108864);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getWindowSystemUiVisibility() | 1280 | 8192);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
    }
}
