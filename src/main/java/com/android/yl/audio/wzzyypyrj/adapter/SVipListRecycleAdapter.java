package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.bean.SVipPriceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the super-VIP (SVIP) price plans in a horizontal row. A tap selects the plan and makes
 * its type and price the super plan of the listener, which must be a MyVipActivity; the activity
 * then recomputes the coupon and the total. The first plan starts selected, matching the
 * activity's defaults.
 */
public class SVipListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SVipPriceModel> priceList;
    public SVipListItemClickListener onItemClickListener;
    public int selectedPosition;

    public SVipListRecycleAdapter(Context context, List<SVipPriceModel> priceList) {
        this.context = context;
        this.priceList = priceList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_svip_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        SVipPriceModel model = priceList.get(position);
        mholder.tvVipTitle.setText(vipTypeName(model.getViptype()));
        mholder.tvPrice.setText(model.getRmb());
        if (TextUtils.isEmpty(model.getYhrmb())) {
            mholder.tvDiscount.setVisibility(View.GONE);
        } else {
            mholder.tvDiscount.setVisibility(View.VISIBLE);
            mholder.tvDiscount.setText("立减" + model.getYhrmb() + "元");
        }
        mholder.rlOneMonth.setSelected(selectedPosition == position);
    }

    /** viptype "1" month, "2" quarter, "3" year, "4" permanent (as in the VIP plans); any other type shows the plain name. */
    private static String vipTypeName(String viptype) {
        if ("1".equals(viptype)) {
            return "超级会员月卡";
        } else if ("2".equals(viptype)) {
            return "超级会员季卡";
        } else if ("3".equals(viptype)) {
            return "超级会员年卡";
        } else if ("4".equals(viptype)) {
            return "永久超级会员";
        }
        return "超级会员";
    }

    @Override
    public int getItemCount() {
        if (priceList == null) {
            priceList = new ArrayList<>();
        }
        return priceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout rlOneMonth;
        public TextView tvVipTitle;
        public TextView tvPrice;
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            rlOneMonth = itemView.findViewById(R.id.rlOneMonth);
            tvVipTitle = itemView.findViewById(R.id.tv_vip_title);
            tvPrice = itemView.findViewById(R.id.tvOneDiscountPrice);
            tvDiscount = itemView.findViewById(R.id.tvDiscount);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= priceList.size()) {
                return;
            }
            selectedPosition = position;
            notifyDataSetChanged();
            if (onItemClickListener instanceof MyVipActivity) {
                MyVipActivity activity = (MyVipActivity) onItemClickListener;
                SVipPriceModel model = priceList.get(position);
                activity.superViptype = model.getViptype();
                activity.selectedSVipIndex = position;
                // parseDouble throws on a non-numeric rmb, as in the activity's own defaults.
                activity.superPrice = Double.parseDouble(model.getRmb());
                // Same coupon rule as the activity's switch to the super tab.
                activity.couponSelected = activity.superPrice > activity.couponMinAmount;
                activity.refreshPrice();
            }
        }
    }

    /**
     * Implemented by MyVipActivity, whose super plan a tap sets.
     */
    public interface SVipListItemClickListener {
    }
}
