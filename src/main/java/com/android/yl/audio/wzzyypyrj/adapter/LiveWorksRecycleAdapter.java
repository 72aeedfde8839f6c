package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.LiveWorksDetailActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.listener.WorksMoreCallback;

/**
 * The user's real-person (live) dubbing orders: speaker cover, name or speaker, word count,
 * price, time, and the order and dubbing state. The row opens the order's details; the "more"
 * control opens the listener's LiveWorksMoreDialog (details, remark, delete) for that row. The
 * listener must be the OrderLiveFragment that owns the dialog.
 */
public class LiveWorksRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QryLiveWorkListResponse.ListBean> works;
    public OnItemClickListener onItemClickListener;

    public LiveWorksRecycleAdapter(Context context, List<QryLiveWorkListResponse.ListBean> works) {
        this.context = context;
        this.works = works;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_live_works, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        QryLiveWorkListResponse.ListBean bean = works.get(position);
        String name = bean.getWkname();
        // A work not yet named shows its speaker.
        mholder.tvWorkName.setText(TextUtils.isEmpty(name) ? bean.getSpeakername() : name);
        mholder.tvSpeakerName.setText(bean.getSpeakername());
        mholder.tvWordCount.setText(bean.getTxtnum() + "字");
        mholder.tvPrice.setText("￥" + bean.getPrice());
        mholder.tvTime.setText(bean.getCtime());
        // crgstatus "1" is paid; processstatus "0" waiting, "1" dubbing, "2" done.
        if ("1".equals(bean.getCrgstatus())) {
            if ("2".equals(bean.getProcessstatus())) {
                mholder.tvPayStatus.setText("已完成");
            } else if ("1".equals(bean.getProcessstatus())) {
                mholder.tvPayStatus.setText("配音中");
            } else {
                mholder.tvPayStatus.setText("待配音");
            }
        } else {
            mholder.tvPayStatus.setText("待支付");
        }
        Glide.with(context).load(bean.getCover()).placeholder(R.drawable.live_sound_training_default_image)
                .into(mholder.imgHead);
    }

    @Override
    public int getItemCount() {
        if (works == null) {
            works = new ArrayList<>();
        }
        return works.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvWorkName;
        public TextView tvSpeakerName;
        public TextView tvWordCount;
        public TextView tvPrice;
        public TextView tvTime;
        public TextView tvPayStatus;
        public LinearLayout llMore;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvWorkName = itemView.findViewById(R.id.tv_work_name);
            tvSpeakerName = itemView.findViewById(R.id.tv_speaker_name);
            tvWordCount = itemView.findViewById(R.id.tv_word_count);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTime = itemView.findViewById(R.id.tv_create_time);
            tvPayStatus = itemView.findViewById(R.id.tv_pay_status);
            llMore = itemView.findViewById(R.id.ll_more);
            itemView.setOnClickListener(this);
            llMore.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= works.size()) {
                return;
            }
            if (view.getId() == R.id.ll_more) {
                if (onItemClickListener instanceof OrderLiveFragment) {
                    OrderLiveFragment fragment = (OrderLiveFragment) onItemClickListener;
                    if (fragment.moreDialog != null) {
                        fragment.moreDialog.setOnClickBottomListener(new WorksMoreCallback(fragment, position));
                        fragment.moreDialog.show();
                    }
                }
            } else {
                LiveWorksDetailActivity.start(context, works.get(position).getWkid(), false);
            }
        }
    }

    /**
     * Implemented by OrderLiveFragment, whose "more" dialog the rows open.
     */
    public interface OnItemClickListener {
    }
}
