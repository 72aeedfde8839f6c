package com.android.yl.audio.wzzyypyrj.adapter;

import android.widget.ImageView;

import com.android.yl.audio.wzzyypyrj.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The pictures attached in the question dialog (uploaded picture URLs), each with a delete mark
 * (iv_delete) whose tap the dialog's child click listener turns into a removal.
 */
public class QuestionPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuestionPicAdapter() {
        super(R.layout.item_question_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView picture = helper.getView(R.id.img_content);
        Glide.with(mContext).load(item).centerCrop().into(picture);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
