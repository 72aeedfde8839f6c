/*
 * Handles the order-query result that comes before exporting. It closes the fragment's progress
 * dialog. On rc 0 with a QrySmpOrderResponse model, it opens a cancelable SelectExportDialog wired
 * to SelectExportCallback; any other result shows a server-busy toast.
 */
package app.listener;

import app.util.FileUtils;
import app.util.ToastUtils;

import io.reactivex.functions.Consumer;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySmpOrderResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

public final class ExportOrderConsumer implements Consumer {
    public final ExampleListFragment fragment;

    public ExportOrderConsumer(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
        // The dialog is dismissed before the branch so the spinner closes on both success and
        // failure.
        fragment.progressDialog.dismiss();
        int resultCode = result.getRc();
        // A model of another type throws ClassCastException here, while a null model takes the
        // failure branch.
        QrySmpOrderResponse response = (QrySmpOrderResponse) result.getModel();
        if (resultCode == 0 && response != null) {
            response.getCrgstatus();
            SelectExportDialog selectExportDialog = new SelectExportDialog(fragment.getActivity());
            selectExportDialog.setCancelable(true);
            selectExportDialog.setOnClickBottomListener(new SelectExportCallback(fragment, selectExportDialog));
            selectExportDialog.show();
            FileUtils.ensureWhiteMusic();
        } else {
            ToastUtils.showToast("服务器开小差了，请稍后再试");
        }
    }
}
