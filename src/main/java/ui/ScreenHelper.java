package ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Keeps the app's layouts at their designed size whatever font scale the user chose in the system
 * settings: the activity's resources are reset to a font scale of 1.
 */
public final class ScreenHelper {

    private ScreenHelper() {
    }

    public static void init(Activity activity) {
        if (activity == null) {
            return;
        }
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
