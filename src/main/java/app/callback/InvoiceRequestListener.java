/*
 * Serves two roles on the invoice screen. As a stream consumer it handles the result of an invoice
 * application; as a refresh listener it reloads the list. A result code of 0 closes the invoice
 * dialog if it is open and reloads from page 1, while any other code shows a failure toast. Both
 * paths reset page to 1 before calling loadPage.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.activity.InvoiceActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class InvoiceRequestListener implements Consumer, OnRefreshListener {

    public final InvoiceActivity activity;

    public InvoiceRequestListener(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        if (!TextUtils.isEmpty(resultV2.getRc() + "") && resultV2.getRc() == 0) {
            // isShowing is checked so that dismiss runs only on a dialog that is still open.
            if (activity.invoiceDialog.isShowing()) {
                activity.invoiceDialog.dismiss();
            }

            // Page is reset along with the load, so a later load-more continues from 2 rather than
            // from the old page number.
            activity.page = 1;
            activity.loadPage(1);
        } else {
            ToastUtils.showToast("申请失败");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh clears the data and the rows showing it, and restarts paging at page 1.
        activity.dataList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.page = 1;
        activity.loadPage(activity.page);
    }
}
