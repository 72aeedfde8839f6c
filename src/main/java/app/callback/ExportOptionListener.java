/*
 * Routes the user's choice in the export format dialog to export, recharge, login or payment. Each
 * option dismisses the dialog and stores the format on EditExportActivity. It then checks, in
 * order, for a VIP, member or export privilege, then for a free or already bought sound, then for
 * coin pay mode, where the cached user wealth JSON must show at least 10 coins. MP3 exports
 * through exportAudio and MP4 through downloadAndExport; anyone not cleared goes to the pay
 * screen, and the chosen format is then tracked.
 */
package app.callback;

import android.content.Intent;

import com.android.yl.audio.wzzyypyrj.activity.EditExportActivity;
import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import app.util.SpUtils;
import app.util.ToastUtils;
import statistics.StatisticsUtils;

/**
 * 导出选项监听器
 */
public final class ExportOptionListener implements SelectExportDialog.OnExportListener {
    public final EditExportActivity activity;
    public final SelectExportDialog dialog;
    public ExportOptionListener(EditExportActivity activity, SelectExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public final void onExportMp3() { //导出mp3
        dialog.dismiss();
        activity.exportFormat="mp3";

        // Any one of the three privileges skips payment and exports the MP3 straight away.
        if (ToastUtils.hasVipPrivilege() || ToastUtils.hasMemberPrivilege() || ToastUtils.hasExportPrivilege()){
            activity.exportAudio();
        }else if ("0".equals(activity.payMoney)|| activity.isPaid ){// 免费声音、已购买的
            activity.exportAudio();
        }else if (ToastUtils.isCoinPayMode()){
            if (ToastUtils.isLoggedIn()){
                LoginWechatResponse.UserrichBean userrichBean =
                        (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.appContext, "userrich", ""),
                                LoginWechatResponse.UserrichBean.class);
                // With no cached wealth record the method returns here, before the format is
                // tracked.
                if (userrichBean==null){
                    return;
                }
                String jb = userrichBean.getJb();
                // jb is parsed as a double, so "9.5" opens the recharge page while "10" or "25"
                // goes on to the pay screen; a null or non-numeric jb throws.
                if (Double.parseDouble(jb)<10) {// 金币不足
                    SpUtils.putString2(BaseApplication.appContext,
                            "loginSourceType","");
                    Intent intent = new Intent(activity, MyVipActivity.class);
                    intent.putExtra("pageType","1");
                    intent.putExtra("sourcePage","下一步导出页面--金币不足、非VIP，直接跳转的--MP3");
                    activity. startActivityForResult(intent,1000);
                }else {// 金币充足
                    // exportType 7 is stored before the pay screen opens with request code 800,
                    // and the non-coin branch below uses the same pair.
                    activity.exportType = 7;
                    EditExportActivity.startPayActivity(activity,800);
                }
            }else {
                LoginActivity.start(activity,"","下一步导出页面--金币不足、非VIP，直接跳转的--MP3");
            }
        }else {
            activity.exportType = 7;
            EditExportActivity.startPayActivity(activity,800);
        }

        StatisticsUtils.trackExportFormat("mp3");
    }

    @Override
    public final void onExportMp4() {// 导出mp4
        dialog.dismiss();
        activity.exportFormat="mp4";

        // Same routing as MP3, except that each cleared case calls downloadAndExport("mp4"). The
        // export privilege is tested after the free or paid test, which leaves the outcome
        // unchanged because all three branches do the same thing.
        if (ToastUtils.hasVipPrivilege() || ToastUtils.hasMemberPrivilege()){
            activity. downloadAndExport("mp4");
        }else if ("0".equals(activity.payMoney)|| activity.isPaid ){// 免费声音、已购买的
            activity. downloadAndExport("mp4");
        }else if (ToastUtils.hasExportPrivilege()){
            activity. downloadAndExport("mp4");
        } else if (ToastUtils.isCoinPayMode()){
            if (ToastUtils.isLoggedIn()){
                LoginWechatResponse.UserrichBean userrichBean =
                        (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString2(BaseApplication.appContext, "userrich", ""),
                                LoginWechatResponse.UserrichBean.class);
                if (userrichBean==null){
                    return;
                }
                String jb = userrichBean.getJb();
                if (Double.parseDouble(jb)<10) {// 金币不足
                    SpUtils.putString2(BaseApplication.appContext,
                            "loginSourceType","");
                    Intent intent = new Intent(activity, MyVipActivity.class);
                    intent.putExtra("pageType","1");
                    intent.putExtra("sourcePage","下一步导出页面--金币不足、非VIP，直接跳转的--MP4");
                    activity.startActivityForResult(intent,1000);
                }else {// 金币充足
                    activity.exportType = 7;
                    EditExportActivity.startPayActivity(activity,800);
                }
            }else {
                LoginActivity.start(activity,"","下一步导出页面--金币不足、非VIP，直接跳转的--MP4");
            }
        }else {
            activity.exportType = 7;
            EditExportActivity.startPayActivity(activity,800);
        }
        // Reached after every branch except the early return on a missing wealth record.
        StatisticsUtils.trackExportFormat("mp4");
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }
}
