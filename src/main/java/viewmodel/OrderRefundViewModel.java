/*
 * State of the refund screen: the page of paid bills last loaded (OrderRefundActivity.loadPage
 * sends getBillList and BillListObserver fills orderList) and the request errors.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.BillCashResponse;

public class OrderRefundViewModel extends RequestViewModel {
    public MutableLiveData<BillCashResponse> orderList = new MutableLiveData<>();
}
