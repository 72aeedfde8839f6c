package com.android.yl.audio.wzzyypyrj.adapter;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The question tags of the order-doubt header, two to a row; tapping one opens the question
 * dialog for that tag (the activity's item click listener reads it from getData()).
 */
public class QuestionAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTagBean item) {
        helper.setText(R.id.tv_name, item.getStagname() == null ? "" : item.getStagname());
    }
}
