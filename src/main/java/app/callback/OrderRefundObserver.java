/*
 * LiveData observer for the order refund screen, with its behaviour fixed by the constructor's
 * mode. Mode 0 takes a page of bill cash records and merges it into the refund adapter, and any
 * other mode only releases the image compression engine.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.yl.audio.wzzyypyrj.activity.OrderRefundActivity;
import com.android.yl.audio.wzzyypyrj.bean.BillCashResponse;

import app.widget.ImageCompressEngine;

public final class OrderRefundObserver implements Observer {

    public final int mode;
    public final OrderRefundActivity activity;

    public OrderRefundObserver(OrderRefundActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                BillCashResponse response = (BillCashResponse) o;
                // lastPage is copied before the emptiness check, so it is updated even when the
                // page holds no records.
                activity.lastPage = response.isLastPage();
                // A null or empty list leaves the adapter unchanged, even on page 1.
                if (response.getList() != null && !response.getList().isEmpty()) {
                    //第一页替换数据，后续页追加
                    if (activity.page == 1) {
                        activity.refundAdapter.setNewData(response.getList());
                    } else {
                        activity.refundAdapter.addData(response.getList());
                    }
                }
                break;
            }
            default:
                ImageCompressEngine.release();
                break;
        }
    }
}
