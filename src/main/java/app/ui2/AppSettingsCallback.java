/*
 * A confirm-dialog listener that opens the system app-details settings page for this app when the
 * user agrees. Refusing does nothing.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.audio.dialogs.ConfirmDialogFragment;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;

import java.util.Objects;

public final class AppSettingsCallback implements ConfirmDialogFragment.OnAgreementListener {
    public final BaseActivity activity;

    public AppSettingsCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefuse() {
    }

    @Override
    public final void onAgree() {
        Context context = this.activity;
        int defaultCode = BaseActivity.DEFAULT_CODE;
        // Fails at once with a NullPointerException if the callback was built without an activity.
        Objects.requireNonNull(context);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI names this app, so the settings screen opens on its own page. The
        // fragment part is null.
        intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
        try {
            // Any exception, such as no activity handling the intent, is only printed, so the user
            // sees nothing happen.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
