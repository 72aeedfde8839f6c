/*
 * First agreement step on the splash screen: agreeing calls the activity's
 * showAgainAgreementDialog with this dialog instead of accepting directly, and this listener does
 * not dismiss the dialog itself.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementDialog;

public class SplashAgreementListener implements AgreementDialog.OnClickBottomListener {

    public final SplashActivity activity;
    public final AgreementDialog dialog;

    public SplashAgreementListener(SplashActivity activity, AgreementDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAgreeClick() {
        activity.showAgainAgreementDialog(dialog);
    }
}
