package app.widget;

import android.app.Activity;

import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

/**
 * The one loading dialog shown while a picked picture is compressed, uploaded and checked (report
 * and order-question screens). showLoading(activity) opens it (replacing one left open on another
 * screen); hideLoading(), release() and clearCache() close it, whichever name the caller uses once
 * the work is over. Call on the main thread.
 */
public final class ImageCompressEngine {

    private static CustomProgressDialog dialog;

    private ImageCompressEngine() {
    }

    public static void showLoading(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog != null) {
            if (dialog.getOwnerActivity() == activity && dialog.isShowing()) {
                return;
            }
            hideLoading();
        }
        dialog = new CustomProgressDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideLoading() {
        CustomProgressDialog d = dialog;
        dialog = null;
        if (d == null) {
            return;
        }
        Activity owner = d.getOwnerActivity();
        if (d.isShowing() && (owner == null || !owner.isFinishing())) {
            try {
                d.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already gone with its activity.
            }
        }
    }

    /** Closes the loading dialog once the picture's work is done. */
    public static void release() {
        hideLoading();
    }

    /** Closes the loading dialog once the report list has been refreshed. */
    public static void clearCache() {
        hideLoading();
    }
}
