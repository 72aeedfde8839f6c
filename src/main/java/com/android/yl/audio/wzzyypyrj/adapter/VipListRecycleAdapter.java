/*
 * Lists VIP price plans and lets the user pick one. onBindViewHolder turns each VipPriceModel's
 * duration, discount type and prices into display text and marks the row at selectedPosition as
 * selected. A row tap casts itemClickListener to MyVipActivity and records the chosen plan's type,
 * price and index there. It then moves the selection and recomputes the total price and coupon
 * state through the activity's fields and refresh methods.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.bean.VipPriceModel;

import java.util.ArrayList;
import java.util.List;

public final class VipListRecycleAdapter extends RecyclerView.Adapter {

    public List<VipPriceModel> priceList;
    public Context context;
    public VipListItemClickListener itemClickListener;
    /**
     * Defaults to 0, so the first plan is drawn as selected before any tap.
     */
    public int selectedPosition;//选中的位置

    public VipListRecycleAdapter(Context context, List<VipPriceModel> priceList) {
        this.context = context;
        this.priceList = priceList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(2131427609, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        VipPriceModel model = priceList.get(position);
        String time = model.getTime();
        String pertype = model.getPertype();
        String per = model.getPer();
        String rmbshow = model.getRmbshow();
        String rmb = model.getRmb();

        // time must hold a decimal integer day count; anything else makes parseInt throw
        // NumberFormatException. Under 30, the days are shown as they are. From 30 up to 1799 they
        // become whole months by integer division (365 gives 12, 45 gives 1), and 1800 or more
        // gives the lifetime label.
        int day = Integer.parseInt(time);
        String dayStr = "";
        if (day < 30) {
            dayStr = day + "天";
        } else if (day < 30 * 60) {
            int y = day / 30;
            dayStr = y + "个月";
        } else {
            dayStr = "终身会员";
        }

        // pertype "0" shows per unchanged
        if ("1".equals(pertype)) {
            per = "限时" + per + "折";
        } else if ("2".equals(pertype)) {
            per = "仅" + per + "元/月";
        } else if (!"0".equals(pertype)) {
            per = "";
        }
        mholder.tvDiscount.setText(per);
        // OR-ing the strike-through flag into the current flags keeps the other paint flags, and
        // setting it again on a recycled row changes nothing.
        mholder.tvOneOriginalPrice.setPaintFlags(mholder.tvOneOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        mholder.tvOneMonth.setText(dayStr);
        mholder.tvOneOriginalPrice.setText("¥ " + rmbshow);
        mholder.tvOneDiscountPrice.setText(rmb);

        // Selected state is set in both branches because a recycled holder keeps the previous
        // row's state.
        if (selectedPosition == position) {
            mholder.rlOneMonth.setSelected(true);
        } else {
            mholder.rlOneMonth.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list becomes an empty one, so zero rows are reported instead of an exception.
        if (priceList == null) {
            priceList = new ArrayList<>();
        }

        return priceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tvOneMonth)
        public TextView tvOneMonth;
        @BindView(R.id.tvPriceIcon)
        public TextView tvPriceIcon;
        @BindView(R.id.tvOneDiscountPrice)
        public TextView tvOneDiscountPrice;
        @BindView(R.id.llPrice)
        public LinearLayout llPrice;
        @BindView(R.id.tvOneOriginalPrice)
        public TextView tvOneOriginalPrice;
        @BindView(R.id.tvDiscount)
        public TextView tvDiscount;
        @BindView(R.id.rlOneMonth)
        public RelativeLayout rlOneMonth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                // itemClickListener must be a MyVipActivity. The position is checked against the
                // activity's generalVipList, which must match priceList index for index.
                MyVipActivity activity = (MyVipActivity) itemClickListener;
                if (position >= 0 && position < activity.generalVipList.size()) {
                    activity.generalViptype = activity.generalVipList.get(position).getViptype();
                    VipListRecycleAdapter adapter = activity.vipAdapter;
                    adapter.selectedPosition = position;
                    adapter.notifyDataSetChanged();
                    activity.generalPriceText = activity.generalVipList.get(position).getRmb();
                    // rmb must parse as a double, otherwise NumberFormatException is thrown. The
                    // total is the price minus couponAmount, joined to the string as a double, so
                    // a price of 30 with a coupon of 5 shows ¥25.0.
                    activity.generalPrice = Double.parseDouble(activity.generalPriceText);
                    activity.tvTotalPrice.setText("¥" + (activity.generalPrice - activity.couponAmount));
                    activity.refreshPrice();
                    // selectedVipIndex and couponSelected are assigned after refreshPrice and
                    // before refreshDiscount, so only refreshDiscount runs with their new values.
                    // The coupon counts only when the price is strictly above couponMinAmount.
                    activity.selectedVipIndex = position;
                    activity.couponSelected = activity.generalPrice > activity.couponMinAmount;
                    activity.refreshDiscount();
                }
            }
        }
    }

    public interface VipListItemClickListener {
    }

}
