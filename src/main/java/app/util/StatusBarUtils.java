package app.util;

import android.app.Activity;
import android.content.Context;

/**
 * Makes the activity's status bar see-through, through app.ui2.StatusBarUtils. The screens call
 * it under several names; all of them do this.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setTransparentStatusBar(Activity activity) {
        app.ui2.StatusBarUtils.setTransparentStatusBar(activity);
    }

    public static void setStatusBar(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * For callers that hold their activity as a Context; any other context has no status bar and
     * is left alone.
     */
    public static void setStatusBar(Context context) {
        if (context instanceof Activity) {
            setTransparentStatusBar((Activity) context);
        }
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
