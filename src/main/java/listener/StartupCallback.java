package listener;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import app.audio.dialogs.MessageDialog;
import app.util.SpUtils;

/**
 * Two start-up answers of MainActivity. As UMeng's OAID callback it stores the device's OAID
 * under "OAID" (sent with the device registration; MainActivity asks only while none is stored).
 * As the confirm button of the start-up message dialog it sets "ban_tips", so the dialog is not
 * shown on later starts.
 */
public final class StartupCallback implements OnGetOaidListener, MessageDialog.OnConfirmListener {

    public final MainActivity activity;

    public StartupCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * May run on UMeng's worker thread; it only writes preferences. An empty OAID (none on this
     * device) is not stored, so the next start asks again.
     */
    @Override
    public final void onGetOaid(String oaid) {
        if (!TextUtils.isEmpty(oaid)) {
            SpUtils.putString2(BaseApplication.appContext, "OAID", oaid);
        }
    }

    @Override
    public final void onConfirm() {
        SpUtils.putBoolean2(activity, "ban_tips", true);
    }
}
