/*
 * Takes the getBillList reply of OrderRefundActivity: rc 0 publishes the page (BillCashResponse:
 * list and lastPage) on orderList, anything else reaches the base's errors.
 */
package viewmodel;

import com.android.yl.audio.wzzyypyrj.bean.BillCashResponse;

public final class BillListObserver extends RequestObserver {
    public final OrderRefundViewModel owner;

    public BillListObserver(OrderRefundViewModel owner, RequestViewModel base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public void onResult(Object model) {
        owner.orderList.setValue((BillCashResponse) model);
    }
}
