package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.BuyingGoldActivity;
import com.android.yl.audio.wzzyypyrj.bean.BuyGoldModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The gold recharge packages in a two-column grid: gold amount, price, original price and the
 * discount text. Tapping a package selects it alone and makes its gold and price the order amounts
 * of the listener, which must be a BuyingGoldActivity.
 */
public class BuyGoldRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<BuyGoldModel> goldModels;
    public OnItemClickListener onItemClickListener;

    public BuyGoldRecycleViewAdapter(Context context, List<BuyGoldModel> goldModels) {
        this.context = context;
        this.goldModels = goldModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_buy_gold, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        BuyGoldModel model = goldModels.get(position);
        mholder.tvGold.setText(model.getJb() + "金币");
        mholder.tvPrice.setText("¥" + model.getRmb());
        mholder.tvOldPrice.setText("¥" + model.getRmbshow());
        mholder.tvOldPrice.setPaintFlags(mholder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String per = model.getPer();
        mholder.tvDiscount.setText(per);
        mholder.tvDiscount.setVisibility(TextUtils.isEmpty(per) ? View.GONE : View.VISIBLE);
        mholder.rlBody.setSelected(model.isSelect());
    }

    @Override
    public int getItemCount() {
        if (goldModels == null) {
            goldModels = new ArrayList<>();
        }
        return goldModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout rlBody;
        public TextView tvGold;
        public TextView tvPrice;
        public TextView tvOldPrice;
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            rlBody = itemView.findViewById(R.id.rl_body);
            tvGold = itemView.findViewById(R.id.tv_gold);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOldPrice = itemView.findViewById(R.id.tv_old_price);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= goldModels.size()) {
                return;
            }
            for (int i = 0; i < goldModels.size(); i++) {
                goldModels.get(i).setSelect(i == position);
            }
            if (onItemClickListener instanceof BuyingGoldActivity) {
                BuyingGoldActivity activity = (BuyingGoldActivity) onItemClickListener;
                activity.payAmount = goldModels.get(position).getRmb();
                activity.goldAmount = goldModels.get(position).getJb();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by BuyingGoldActivity, whose order amounts a tap sets.
     */
    public interface OnItemClickListener {
    }
}
