/*
 * Handles agreement on the background music tip by saving the boolean "isAgreeBgMusic" as true
 * through SpUtils with the application context, then dismissing the same dialog.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.BgMusicTipsDialog;

import app.util.SpUtils;

public final class BgMusicTipsListener implements BgMusicTipsDialog.OnAgreeListener   {

    public final BgMusicTipsDialog dialog;

    public BgMusicTipsListener(BgMusicTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAgree() {
        SpUtils.putBoolean2(BaseApplication.appContext, "isAgreeBgMusic", true);
        dialog.dismiss();
    }
}
