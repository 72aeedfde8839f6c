/*
 * Handles the buttons of a remind dialog for one work row: cancel only closes the dialog, while
 * confirm closes it and submits a work order for that row.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment;

public final class RemindCallback implements RemindDialog.RemindListener {
    public final WorksMoreCallback parent;
    public final RemindDialog dialog;

    public RemindCallback(WorksMoreCallback parent, RemindDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        dialog.dismiss();
        // The row is found through the parent WorksMoreCallback's fragment and index, and the
        // order is sent with an empty title and "0".
        String wkid = ((QryLiveWorkListResponse.ListBean) parent.fragment.works.get(parent.index)).getWkid();
        OrderLiveFragment.submitWorkOrder(parent.fragment, wkid, "", "0");
    }
}
