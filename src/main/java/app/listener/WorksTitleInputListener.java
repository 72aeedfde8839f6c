/*
 * Checks a new work title from InputDialog and passes it, with the work's id, to
 * WorksFragment.deleteWorks. Invalid input shows a toast and keeps the dialog open.
 */
package app.listener;

import android.text.TextUtils;

import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.bean.model.WorksModel;
import com.android.yl.audio.wzzyypyrj.dialog.InputDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;

public final class WorksTitleInputListener implements InputDialog.InputListener {
    public final WorksMoreDialogListener parent;
    public final InputDialog dialog;

    public WorksTitleInputListener(WorksMoreDialogListener parent, InputDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        String musicName = dialog.inputText;
        // Null and empty text are both rejected before the length is read.
        if (TextUtils.isEmpty(musicName)) {
            ToastUtils.showToast("请输入标题名称");
            return;
        }

        // length counts UTF-16 units, so a 30-character title passes and a 31-character one is
        // rejected.
        if (musicName.length() > 30) {
            ToastUtils.showToast("请添加30字以内的标题");
            return;
        }
        dialog.dismiss();

        // The work is looked up by the position stored in the parent listener, so works must still
        // hold it at that index.
        String workId = ((WorksModel) parent.fragment.works.get(parent.position)).getWkid();
        WorksFragment.deleteWorks(parent.fragment, workId, musicName, "", "");
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
