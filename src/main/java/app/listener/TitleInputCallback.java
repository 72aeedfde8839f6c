/*
 * Checks a title typed into an InputDialog for a work row and, if the title passes, closes the
 * dialog and submits a work order with it.
 */
package app.listener;

import android.text.TextUtils;

import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.wzzyypyrj.dialog.InputDialog;
import com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment;

public final class TitleInputCallback implements InputDialog.InputListener {
    public final WorksMoreCallback parent;
    public final InputDialog dialog;

    public TitleInputCallback(WorksMoreCallback parent, InputDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        String title = dialog.text;
        // TextUtils.isEmpty treats null and "" alike, and in either case the dialog stays open.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入标题名称");
            return;
        }

        // A 31-character title is rejected here and the dialog stays open; 30 is the longest title
        // accepted.
        if (title.length() > 30) {
            ToastUtils.showToast("请添加30字以内的标题");
            return;
        }
        dialog.dismiss();
        String wkid = ((QryLiveWorkListResponse.ListBean) parent.fragment.works.get(parent.index)).getWkid();
        // Unlike the remind path, this sends the typed title and leaves the last argument empty.
        OrderLiveFragment.submitWorkOrder(parent.fragment, wkid, title, "");
    }
}
