package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The paid orders of the invoice screen: name, time, amount and invoice state (kpzt "0" can still
 * be invoiced and shows a check box; anything else is already invoiced). The check box toggles the
 * record (InvoiceCheckClickListener, which has the activity recount); the row opens the order's
 * invoice details. The last row (lastPosition, set on the last page) shows the "all loaded" line.
 */
public class InvoiceRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CashRecordResponse.ModelBean.ListBean> dataList;
    public OnCheckChangeListener onCheckChangeListener;
    /**
     * The listener the check box reports to; when unset it is the onCheckChangeListener (the
     * InvoiceActivity).
     */
    public InvoiceClickListener clickListener;
    /**
     * Index of the final record once the last page is loaded, -1 before.
     */
    public int lastPosition = -1;

    public InvoiceRecycleViewAdapter(Context context, List<CashRecordResponse.ModelBean.ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_invoice, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (clickListener == null) {
            clickListener = onCheckChangeListener;
        }
        ViewHolder mholder = (ViewHolder) holder;
        CashRecordResponse.ModelBean.ListBean bean = dataList.get(position);
        mholder.tvOrderName.setText(bean.getOrdername());
        mholder.tvOrderTime.setText(bean.getCtime());
        mholder.tvMoney.setText("￥" + bean.getRmb());
        if ("0".equals(bean.getKpzt())) {
            mholder.tvPayStatus.setText("可开发票");
            mholder.imgSelect.setVisibility(View.VISIBLE);
            mholder.imgSelect.setImageResource(bean.isCheck() ? R.drawable.icon_selected : R.drawable.icon_no_selected);
            mholder.imgSelect.setOnClickListener(new InvoiceCheckClickListener(this, bean));
        } else {
            mholder.tvPayStatus.setText("已开发票");
            mholder.imgSelect.setVisibility(View.INVISIBLE);
            mholder.imgSelect.setOnClickListener(null);
        }
        mholder.itemView.setOnClickListener(new InvoiceDetailClickListener(this, bean));
        mholder.tvDetail.setOnClickListener(new InvoiceDetailOpenListener(this, bean));
        mholder.tvLoadAll.setVisibility(position == lastPosition ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgSelect;
        public TextView tvOrderName;
        public TextView tvOrderTime;
        public TextView tvMoney;
        public TextView tvPayStatus;
        public TextView tvDetail;
        public TextView tvLoadAll;

        public ViewHolder(View itemView) {
            super(itemView);
            imgSelect = itemView.findViewById(R.id.img_select);
            tvOrderName = itemView.findViewById(R.id.tv_order_name);
            tvOrderTime = itemView.findViewById(R.id.tv_order_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvPayStatus = itemView.findViewById(R.id.tv_pay_status);
            tvDetail = itemView.findViewById(R.id.tv_detail);
            tvLoadAll = itemView.findViewById(R.id.tvLoadAll);
        }
    }

    /**
     * What the check box reports to; InvoiceCheckClickListener casts it to InvoiceActivity.
     */
    public interface InvoiceClickListener {
    }

    public interface OnCheckChangeListener extends InvoiceClickListener {
        void onCheckChanged(int position);
    }
}
