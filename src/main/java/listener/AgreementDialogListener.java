package listener;

import app.callback.SplashAgreementListener;

import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementDialog;

/**
 * SplashActivity's listener on the first consent dialog. AgreementDialog reads its activity and
 * dialog on both buttons, and the dialog's two link spans read the same object as a
 * SplashAgreementListener, so this is that listener under the name the dialog uses.
 */
public final class AgreementDialogListener extends SplashAgreementListener {

    public AgreementDialogListener(SplashActivity activity, AgreementDialog dialog) {
        super(activity, dialog);
    }
}
