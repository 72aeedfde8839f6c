package app.callback;

import android.content.Intent;

import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.activity.VoiceDetailActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;

import app.util.SpUtils;
import app.util.ToastUtils;
import statistics.StatisticsUtils;

/**
 * 作品详情页的导出方式选择: the same rules as the export page's ExportOptionListener, on
 * VoiceDetailActivity. Members (VIP, member or export privilege), free sounds (payMoney "0") and
 * works already paid export at once: mp3 opens the save/share dialog, mp4 downloads and builds the
 * video. Everyone else pays: in coin mode with fewer than 10 coins the member page opens (request
 * 1000), otherwise the pay page (exportType 7, request 800, which resumes the chosen export).
 */
public final class SelectExportListener implements SelectExportDialog.OnClickBottomListener {
    public final VoiceDetailActivity activity;
    public final SelectExportDialog dialog;

    public SelectExportListener(VoiceDetailActivity activity, SelectExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private boolean exportsFree() {
        return ToastUtils.hasVipPrivilege() || ToastUtils.hasMemberPrivilege() || ToastUtils.hasExportPrivilege()
                || "0".equals(activity.payMoney) || activity.paid;
    }

    /** The paid path; label names the format in the page statistics. */
    private void pay(String label) {
        if (ToastUtils.isCoinPayMode()) {
            if (!ToastUtils.isLoggedIn()) {
                LoginActivity.start(activity, "", "作品详情页--金币不足、非VIP，直接跳转的--" + label);
                return;
            }
            LoginWechatResponse.UserrichBean userrich = (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(
                    SpUtils.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
            if (userrich == null) {
                return;
            }
            if (Double.parseDouble(userrich.getJb()) < 10) {
                // 金币不足
                SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
                Intent intent = new Intent(activity, MyVipActivity.class);
                intent.putExtra("pageType", "1");
                intent.putExtra("sourcePage", "作品详情页--金币不足、非VIP，直接跳转的--" + label);
                activity.startActivityForResult(intent, 1000);
                return;
            }
        }
        activity.exportType = 7;
        VoiceDetailActivity.startPayActivity(activity, 800);
    }

    @Override
    public void onExportMp3() {
        dialog.dismiss();
        activity.exportFormat = "mp3";
        if (exportsFree()) {
            activity.showExportDialog();
        } else {
            pay("MP3");
        }
        StatisticsUtils.trackExportFormat("mp3");
    }

    @Override
    public void onExportMp4() {
        dialog.dismiss();
        activity.exportFormat = "mp4";
        if (exportsFree()) {
            activity.exportMedia("mp4");
        } else {
            pay("MP4");
        }
        StatisticsUtils.trackExportFormat("mp4");
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
