/*
 * Second confirmation of the splash agreement. Agreeing dismisses this dialog first and then calls
 * the activity's agree method, so the dialog is already closed before agree runs.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementAgainDialog;

public class SplashAgainAgreementListener implements AgreementAgainDialog.OnClickBottomListener {

    public final SplashActivity activity;
    public final AgreementAgainDialog dialog;

    public SplashAgainAgreementListener(SplashActivity activity, AgreementAgainDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAgreeClick() {
        dialog.dismiss();
        activity.agree();
    }
}
