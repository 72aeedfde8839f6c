/*
 * Decides what happens after the user picks MP3 or MP4 in the export-method dialog. Both paths
 * dismiss the dialog first and then branch the same way. VIP, SVIP and paid users, and works whose
 * type is "1", export directly: MP3 through WorksFragment.showExportDialog with a banner text, MP4
 * straight through exportAudio. Other users go to login, the VIP page or the pay page when coins
 * are in use, and otherwise go to the pay page.
 */
package app.listener;

import android.content.Intent;

import app.util.SpUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;

/**
 * 导出方式选择后续处理。
 */
public final class SelectExportListener implements SelectExportDialog.ExportOptionListener {
  public final SelectExportDialog dialog;
  public final WorksFragment fragment;
  /**
   * Payment state of the work; the value "1" counts as already paid.
   */
  public final String type;

  public SelectExportListener(WorksFragment fragment, SelectExportDialog dialog, String type) {
    this.fragment = fragment;
    this.dialog = dialog;
    this.type = type;
  }

  @Override
  public void onExportMp3() {
    dialog.dismiss();
    if (ToastUtils.isVip() || ToastUtils.isSvip() || ToastUtils.isPaidUser()) {
      fragment.showText = "VIP尊享无限免费导出";
      WorksFragment.showExportDialog(fragment);
    } else if ("1".equals(type) || ToastUtils.isPaidUser()) {
      // 已付费作品，直接导出。
      fragment.showText = "已付费，免费导出";
      WorksFragment.showExportDialog(fragment);
    } else {
      if (ToastUtils.usesCoins()) {
        if (ToastUtils.hasEnoughCoins()) {
          LoginWechatResponse.UserrichBean userrich =
              (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(
                  SpUtils.getString2(BaseApplication.appContext, "userrich", ""),
                  LoginWechatResponse.UserrichBean.class);
          // A null record ends the flow silently, and the dialog is already closed.
          if (userrich == null) {
            return;
          }
          // getJb is parsed with Double.parseDouble, so a non-numeric value throws
          // NumberFormatException. A balance of 9.5 opens the VIP page, while 10 or more goes to
          // the pay page.
          if (Double.parseDouble(userrich.getJb()) < 10.0) {
            // loginSourceType is cleared before the VIP page opens, and that page is started with
            // request code 1000.
            SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
            Intent intent = new Intent(fragment.getActivity(), MyVipActivity.class);
            intent.putExtra("pageType", "1");
            intent.putExtra("sourcePage", "作品列表页--金币不足、非VIP，直接跳转的--MP3");
            fragment.startActivityForResult(intent, 1000);
          } else {
            // 金币充足。
            fragment.exportType = 7;
            // exportType is set to 7 before openPayPage is called; MP3 and MP4 use the same value.
            WorksFragment.openPayPage(fragment);
          }
        } else {
          // 需要先登录。
          LoginActivity.start(fragment.getActivity(), "",
              "作品列表页--金币不足、非VIP，直接跳转的--MP3");
        }
      } else {
        // When coins are not in use, every user who is neither paid nor VIP goes straight to the
        // pay page.
        fragment.exportType = 7;
        WorksFragment.openPayPage(fragment);
      }
    }
  }

  @Override
  public void onExportMp4() {
    dialog.dismiss();
    // This path mirrors onExportMp3, except that eligible users skip the second dialog and export
    // at once, and the source-page tags end in MP4.
    if (ToastUtils.isVip() || ToastUtils.isSvip() || ToastUtils.isPaidUser()) {
      // VIP尊享无限免费导出。
      WorksFragment.exportAudio(fragment, "mp4");
    } else if ("1".equals(type) || ToastUtils.isPaidUser()) {
      // 已付费作品，直接导出。
      WorksFragment.exportAudio(fragment, "mp4");
    } else {
      if (ToastUtils.usesCoins()) {
        if (ToastUtils.hasEnoughCoins()) {
          LoginWechatResponse.UserrichBean userrich =
              (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(
                  SpUtils.getString2(BaseApplication.appContext, "userrich", ""),
                  LoginWechatResponse.UserrichBean.class);
          if (userrich == null) {
            return;
          }
          if (Double.parseDouble(userrich.getJb()) < 10.0) {
            SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
            Intent intent = new Intent(fragment.getActivity(), MyVipActivity.class);
            intent.putExtra("pageType", "1");
            intent.putExtra("sourcePage", "作品列表页--金币不足、非VIP，直接跳转的--MP4");
            fragment.startActivityForResult(intent, 1000);
          } else {
            // 金币充足。
            fragment.exportType = 7;
            WorksFragment.openPayPage(fragment);
          }
        } else {
          // 需要先登录。
          LoginActivity.start(fragment.getActivity(), "",
              "作品列表页--金币不足、非VIP，直接跳转的--MP4");
        }
      } else {
        fragment.exportType = 7;
        WorksFragment.openPayPage(fragment);
      }
    }
  }

  @Override
  public void onCancel() {
    dialog.dismiss();
  }
}
