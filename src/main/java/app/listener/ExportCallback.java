/*
 * Handles the three export-dialog choices for a sample: save as MP3, share to WeChat and share to
 * QQ. Each one first checks storage permission. Without it, the host activity, which must be a
 * MainActivity, shows its storage dialog and the export dialog stays open. With permission, it
 * calls ExampleListFragment.downloadMusic with a type tag that ExportResultConsumer later branches
 * on.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.MainActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.ExportDialog;
import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

import app.util.ShareUtils;
import app.util.ToastUtils;

public final class ExportCallback implements ExportDialog.ExportClickListener {
    public final ExampleListFragment fragment;

    public ExportCallback(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSaveMp3() {
        if (ToastUtils.hasStoragePermission(fragment.getContext())) {
            // The "mp3" tag later leads to a media-scan broadcast and a success dialog.
            ExampleListFragment.downloadMusic(fragment, "mp3");
            fragment.exportDialog.dismiss();
        } else {
            ((MainActivity) fragment.getActivity()).showStorageDialog();
        }
    }

    @Override
    public final void onShareWechat() {
        if (ToastUtils.hasStoragePermission(fragment.getContext())) {
            if (ShareUtils.isWechatInstalled(BaseApplication.appContext)) {
                ExampleListFragment.downloadMusic(fragment, "wxfile");
            } else {
                ToastUtils.showToast("请先安装微信！");
            }
            // The dialog closes whether or not the app is installed; when the app is missing, only
            // the download is skipped.
            fragment.exportDialog.dismiss();
        } else {
            ((MainActivity) fragment.getActivity()).showStorageDialog();
        }
    }

    @Override
    public final void onShareQq() {
        if (ToastUtils.hasStoragePermission(fragment.getContext())) {
            if (ShareUtils.isQqInstalled(BaseApplication.appContext)) {
                ExampleListFragment.downloadMusic(fragment, "qqfile");
            } else {
                ToastUtils.showToast("请先安装QQ！");
            }
            fragment.exportDialog.dismiss();
        } else {
            ((MainActivity) fragment.getActivity()).showStorageDialog();
        }
    }
}
