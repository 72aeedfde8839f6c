package listener;

import app.callback.SplashAgainAgreementListener;

import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementAgainDialog;

/**
 * SplashActivity's listener on the second consent dialog. AgreementAgainDialog reads its activity
 * and dialog on both buttons, and the dialog's two link spans read the same object as a
 * SplashAgainAgreementListener, so this is that listener under the name the dialog uses.
 */
public final class AgainDialogListener extends SplashAgainAgreementListener {

    public AgainDialogListener(SplashActivity activity, AgreementAgainDialog dialog) {
        super(activity, dialog);
    }
}
