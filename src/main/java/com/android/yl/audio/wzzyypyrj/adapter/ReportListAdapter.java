package com.android.yl.audio.wzzyypyrj.adapter;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.ReportResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The report categories (举报 reasons such as 我要退款): one row with the category name each; the
 * activity's item click listener opens the refund screen or the report form for the tapped one.
 */
public class ReportListAdapter extends BaseQuickAdapter<ReportResponse, BaseViewHolder> {

    public ReportListAdapter() {
        super(R.layout.item_report_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportResponse item) {
        helper.setText(R.id.tv_name, item.getBtagname() == null ? "" : item.getBtagname());
    }
}
