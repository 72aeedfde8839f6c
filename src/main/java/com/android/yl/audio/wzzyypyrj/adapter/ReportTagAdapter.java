package com.android.yl.audio.wzzyypyrj.adapter;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The report reasons as wrapping tags; a tapped tag toggles its selected state (done by the
 * activity's item click listener), shown here through the tag's selected background.
 */
public class ReportTagAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {

    public ReportTagAdapter() {
        super(R.layout.item_report_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTagBean item) {
        helper.setText(R.id.tv_name, item.getStagname() == null ? "" : item.getStagname());
        helper.getView(R.id.tv_name).setSelected(item.isSelected());
        helper.setBackgroundRes(R.id.tv_name, item.isSelected()
                ? R.drawable.bg_feedback_type_selected : R.drawable.bg_feedback_type_normal);
    }
}
