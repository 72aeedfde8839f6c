/*
 * Handles two events for OrderRefundActivity. LiveData error updates show the error message as a
 * tip. Clicks on refund list items open OrderDetailsActivity for qualifying records.
 */
package app.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import message.TipUtils;

import com.android.yl.audio.wzzyypyrj.activity.OrderDetailsActivity;
import com.android.yl.audio.wzzyypyrj.activity.OrderRefundActivity;
import com.android.yl.audio.wzzyypyrj.bean.BillCashResponse;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

public final class OrderRefundHandler implements BaseQuickAdapter.OnItemClickListener, Observer<ErrorBean> {
  public final OrderRefundActivity activity;

  public OrderRefundHandler(OrderRefundActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(ErrorBean errorBean) {
    TipUtils.showTip(activity, errorBean.getErrorMsg());
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    BillCashResponse.BillCashBean billCash = (BillCashResponse.BillCashBean) activity.refundAdapter.getItem(position);
    String refundje = billCash.getRefundje();

    String status = billCash.getStatus();
    // Only records with status "1" and no refund amount open details; clicks on any other record
    // do nothing.
    if ("1".equals(status) && TextUtils.isEmpty(refundje)) {
      Bundle extras = new Bundle();
      extras.putString("phoneNum", activity.phoneNum);
      // The whole record is passed as a JSON string, along with the phone number, for the next
      // screen to rebuild.
      extras.putString("billCashStr", new Gson().toJson(billCash));
      activity.startActivityWithExtras(OrderDetailsActivity.class, extras);
    }
  }
}
