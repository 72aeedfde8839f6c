/*
 * Handles the three choices in the export-type dialog, each of which first checks storage
 * permission on the fragment's context. Without permission it asks the hosting WorksActivity to
 * show its storage dialog and leaves the export dialog open. With permission it calls
 * WorksFragment.exportAudio with a type tag of mp3, wxfile or qqfile, then closes the dialog.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.activity.WorksActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.ExportDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;

import app.util.ShareUtils;
import app.util.ToastUtils;

/**
 * 导出类型选择弹框的按钮点击监听器。
 */
public final class ExportListener implements ExportDialog.ExportClickListener {
  public final WorksFragment worksFragment;
  public final ExportDialog dialog;

  public ExportListener(WorksFragment worksFragment, ExportDialog dialog) {
    this.worksFragment = worksFragment;
    this.dialog = dialog;
  }

  @Override
  public void onMp3Exported() {
    if (!ToastUtils.hasStoragePermission(worksFragment.getContext())) {
      // 还没有获取到读取/写入文件的权限。
      ((WorksActivity) worksFragment.getActivity()).showStorageDialog();
    } else {
      WorksFragment.exportAudio(worksFragment, "mp3");
      dialog.dismiss();
    }
  }

  @Override
  public void onWechatExported() {
    if (!ToastUtils.hasStoragePermission(worksFragment.getContext())) {
      // 还没有获取到读取/写入文件的权限。
      ((WorksActivity) worksFragment.getActivity()).showStorageDialog();
    } else {
      if (ShareUtils.isWechatInstalled(BaseApplication.appContext)) {
        WorksFragment.exportAudio(worksFragment, "wxfile");
      } else {
        // 用户手机未安装微信。
        ToastUtils.showToast("请先安装微信！");
      }
      // The dialog is dismissed whether or not WeChat is installed, so a missing app ends the flow
      // with only the toast.
      dialog.dismiss();
    }
  }

  @Override
  public void onQqExported() {
    if (!ToastUtils.hasStoragePermission(worksFragment.getContext())) {
      // 还没有获取到读取/写入文件的权限。
      ((WorksActivity) worksFragment.getActivity()).showStorageDialog();
    } else {
      if (ShareUtils.isQqInstalled(BaseApplication.appContext)) {
        WorksFragment.exportAudio(worksFragment, "qqfile");
      } else {
        // 用户手机未安装QQ。
        ToastUtils.showToast("请先安装QQ！");
      }
      dialog.dismiss();
    }
  }
}
