package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.ChargesListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The charges table (收费标准) from the app config's ttsjblist: one row per entry with its gold
 * amount, its price and the discount text. Display only.
 */
public class ChargesRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ChargesListBean> chargesList;

    public ChargesRecycleAdapter(Context context, List<ChargesListBean> chargesList) {
        this.context = context;
        this.chargesList = chargesList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_charges, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        ChargesListBean bean = chargesList.get(position);
        mholder.tvGold.setText(bean.getJb() + "金币");
        mholder.tvPrice.setText(bean.getRmb() + "元");
        String per = bean.getPer();
        mholder.tvDiscount.setText(TextUtils.isEmpty(per) ? "" : per);
    }

    @Override
    public int getItemCount() {
        // A config without ttsjblist parses to null.
        if (chargesList == null) {
            chargesList = new ArrayList<>();
        }
        return chargesList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvGold;
        public TextView tvPrice;
        public TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvGold = itemView.findViewById(R.id.tv_gold);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvDiscount = itemView.findViewById(R.id.tv_discount);
        }
    }
}
