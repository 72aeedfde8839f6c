package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.BuyTextNumActivity;
import com.android.yl.audio.wzzyypyrj.bean.AppCfgBean;
import com.android.yl.audio.wzzyypyrj.dialog.TextNumOrderDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The character packs (字符加量包) in a two-column grid: character count and price. Tapping one
 * opens the order dialog for that pack, with the super-VIP expiry date of the listener (a
 * BuyTextNumActivity); the dialog does the payment.
 */
public class TextNumListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AppCfgBean.ZifubaoBean> packs;
    public OnItemClickListener onItemClickListener;

    public TextNumListRecycleAdapter(Context context, List<AppCfgBean.ZifubaoBean> packs) {
        this.context = context;
        this.packs = packs;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_text_num, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        AppCfgBean.ZifubaoBean bean = packs.get(position);
        mholder.tvTextNum.setText(bean.getNum() + "字符");
        mholder.tvPrice.setText("¥" + bean.getRmb());
    }

    @Override
    public int getItemCount() {
        if (packs == null) {
            packs = new ArrayList<>();
        }
        return packs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvTextNum;
        public TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTextNum = itemView.findViewById(R.id.tv_text_num);
            tvPrice = itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= packs.size()) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        }
    }

    /**
     * Implemented by BuyTextNumActivity: a tapped pack opens its order sheet (TextNumOrderDialog).
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
