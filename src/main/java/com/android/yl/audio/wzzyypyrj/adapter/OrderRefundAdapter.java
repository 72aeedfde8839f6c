package com.android.yl.audio.wzzyypyrj.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.BillCashResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The user's orders on the refund screen: shop icon and name, order name, amount, time and state.
 * status "1" is paid; a non-empty refundje means a refund was already made. The activity's item
 * click listener opens the order details for paid, unrefunded rows only.
 */
public class OrderRefundAdapter extends BaseQuickAdapter<BillCashResponse.BillCashBean, BaseViewHolder> {

    public OrderRefundAdapter() {
        super(R.layout.item_order_refund);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillCashResponse.BillCashBean item) {
        ImageView icon = helper.getView(R.id.iv_shop_icon);
        Glide.with(mContext).load(item.getShicon()).placeholder(R.drawable.entname_logo)
                .error(R.drawable.entname_logo).into(icon);
        helper.setText(R.id.tv_shop_name, TextUtils.isEmpty(item.getShname())
                ? mContext.getString(R.string.string_shop_hint) : item.getShname());
        helper.setText(R.id.tv_order_name, item.getOrdername() == null ? "" : item.getOrdername());
        helper.setText(R.id.tv_price, "¥" + item.getRmb());
        helper.setText(R.id.tv_order_time, item.getCtime() == null ? "" : item.getCtime());
        String state;
        if (!"1".equals(item.getStatus())) {
            state = "未支付";
        } else if (!TextUtils.isEmpty(item.getRefundje())) {
            state = "已退款 ¥" + item.getRefundje();
        } else {
            state = "已支付";
        }
        helper.setText(R.id.tv_pay_status, state);
    }
}
