package com.android.yl.audio.wzzyypyrj.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The order-doubt conversation below the question header: sendmsgtype "1" is the service's reply
 * (left, with the phone row whose tap the activity turns into the phone dialog), anything else is
 * the user's own message (right). msgtype "2" is a picture whose content is its URL; other types
 * are text, preceded by the question tag when one was chosen.
 */
public class OrderDoubtAdapter extends BaseQuickAdapter<RefundMsgResponse, BaseViewHolder> {

    public OrderDoubtAdapter(List<RefundMsgResponse> data) {
        super(R.layout.item_order_doubt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundMsgResponse item) {
        boolean fromService = "1".equals(item.getSendmsgtype());
        helper.setGone(R.id.relative_head, fromService);
        helper.setGone(R.id.relative_user, !fromService);
        helper.setGone(R.id.phone_layout, fromService);
        helper.setText(R.id.tv_time, item.getMsgtime() == null ? "" : item.getMsgtime());

        int textId = fromService ? R.id.text_title1 : R.id.text_title2;
        int picId = fromService ? R.id.img_head : R.id.img_content;
        ImageView picture = helper.getView(picId);
        if ("2".equals(item.getMsgtype())) {
            helper.setGone(textId, false);
            helper.setGone(picId, true);
            Glide.with(mContext).load(item.getContent()).into(picture);
        } else {
            helper.setGone(picId, false);
            helper.setGone(textId, true);
            String text = item.getContent() == null ? "" : item.getContent();
            if (!TextUtils.isEmpty(item.getStagname())) {
                text = "【" + item.getStagname() + "】" + text;
            }
            helper.setText(textId, text);
        }
        helper.addOnClickListener(R.id.phone_layout);
    }
}
