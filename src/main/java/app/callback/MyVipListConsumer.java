/*
 * Applies a VIP price list response to MyVipActivity's shared fields. Gson decodes the two JSON
 * list strings into the general and super VIP lists. Each list is then resolved to the selected
 * entry's type and price. The consumer writes the total price label, refreshes both adapters, and
 * only then calls updateBuyTips and updatePayTab, so those see the new prices.
 */
package app.callback;

import io.reactivex.functions.Consumer;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.bean.SVipPriceModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryUserJbVipListResponse;
import com.google.gson.Gson;

import java.util.List;

public final class MyVipListConsumer implements Consumer<QryUserJbVipListResponse> {
  public final MyVipActivity activity;

  public MyVipListConsumer(MyVipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(QryUserJbVipListResponse response) throws Exception {
    String rc = response.getRc();
    QryUserJbVipListResponse.ModelBean model = response.getModel();
    if ("0".equals(rc) && model != null) {
      String jbviplist = model.getJbviplist();
      // VipPriceListType supplies the generic target type, so Gson builds a typed list rather than
      // raw maps.
      List jbVipList = new Gson().fromJson(jbviplist, new VipPriceListType().getType());

      String jbsviplist = model.getJbsviplist();
      List<SVipPriceModel> superVipList = new Gson().fromJson(jbsviplist, new SVipPriceListType().getType());

      // A null or empty decoded list leaves the activity's existing list untouched; only a
      // non-empty one replaces it wholesale.
      if (jbVipList != null && jbVipList.size() > 0) {
        activity.generalVipList.clear();
        activity.generalVipList.addAll(jbVipList);
      }
      if (superVipList != null && superVipList.size() > 0) {
        activity.superVipList.clear();
        activity.superVipList.addAll(superVipList);
      }

      if (activity.generalVipList.size() > 0) {
        // A stored index past the end of the list falls back to entry 0; for example, index 5 with
        // 3 entries uses the first entry. A non-numeric rmb makes parseDouble throw out of accept.
        if (activity.selectedVipIndex < activity.generalVipList.size()) {
          activity.generalViptype = activity.generalVipList.get(activity.selectedVipIndex).getViptype();
          activity.generalPriceText = activity.generalVipList.get(activity.selectedVipIndex).getRmb();
          activity.generalPrice = Double.parseDouble(activity.generalPriceText);
        } else {
          activity.generalViptype = activity.generalVipList.get(0).getViptype();
          activity.generalPriceText = activity.generalVipList.get(0).getRmb();
          activity.generalPrice = Double.parseDouble(activity.generalPriceText);
        }
        // The total is price minus couponAmount as a double, e.g. 30.0 - 5.0 shows "¥25.0".
        activity.tvTotalPrice.setText("¥" + (activity.generalPrice - activity.couponAmount));
      }

      activity.vipAdapter.notifyDataSetChanged();
      if (activity.superVipList.size() > 0) {
        if (activity.selectedSVipIndex < activity.superVipList.size()) {
          activity.superViptype = activity.superVipList.get(activity.selectedSVipIndex).getViptype();
          String superVipPrice = activity.superVipList.get(activity.selectedSVipIndex).getRmb();
          activity.superPrice = Double.parseDouble(superVipPrice);
          activity.exclusiveCouponId = activity.superVipList.get(activity.selectedSVipIndex).getYhqid();
          activity.exclusiveDiscount = Double.parseDouble(activity.superVipList.get(activity.selectedSVipIndex).getYhrmb());
        } else {
          activity.superViptype = activity.superVipList.get(0).getViptype();
          String superVipPrice = activity.superVipList.get(0).getRmb();
          activity.superPrice = Double.parseDouble(superVipPrice);
          activity.exclusiveCouponId = activity.superVipList.get(0).getYhqid();
          activity.exclusiveDiscount = Double.parseDouble(activity.superVipList.get(0).getYhrmb());
        }
        // The super price overwrites the total only when payMode is 1; e.g. 98.0 - 10.0 - 8.0
        // shows "¥80.0". Otherwise the general total set above stays.
        if (1 == activity.payMode) {
          activity.tvTotalPrice.setText("¥" + (activity.superPrice - activity.couponAmount - activity.exclusiveDiscount));
        }
      }
      activity.sVipAdapter.notifyDataSetChanged();

      // These run after both lists and prices are set, and also when the lists came back empty.
      activity.updateBuyTips();
      activity.updatePayTab();
    }
  }
}
