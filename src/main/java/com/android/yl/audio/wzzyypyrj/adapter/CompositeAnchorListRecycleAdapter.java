package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI anchors of one category (CompositeAnchorListFragment) or of the dubbing player
 * (DubbingPlayerFragment). Each row shows the anchor's cover, name, description and its play
 * control. A tap on the play control (layout_play) and a tap anywhere else on the row both go to
 * the listener with the tapped view, so the listener tells playing from choosing by the view id.
 */
public class CompositeAnchorListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<ZhuboListBean> zhuboList;
    public OnItemClickListener listener;

    public CompositeAnchorListRecycleAdapter(Context context, List<ZhuboListBean> zhuboList) {
        this.context = context;
        this.zhuboList = zhuboList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_composite_anchor, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        ZhuboListBean bean = zhuboList.get(position);
        mholder.tvName.setText(bean.getSpeakername());
        mholder.tvContent.setText(bean.getZbdesp());
        Glide.with(context).load(bean.getZbcover()).placeholder(R.drawable.ic_head_default).into(mholder.imgHead);

        // feature "1" is a member anchor and "2" a gold anchor; "0" or empty shows no mark.
        String feature = bean.getFeature();
        if ("1".equals(feature)) {
            mholder.tvTip.setText("会员");
            mholder.tvTip.setVisibility(View.VISIBLE);
        } else if ("2".equals(feature)) {
            mholder.tvTip.setText("金牌");
            mholder.tvTip.setVisibility(View.VISIBLE);
        } else {
            mholder.tvTip.setVisibility(View.GONE);
        }

        // 0 idle, 1 loading (set on the tap), 2 playing (set by the prepared listener).
        int playStatus = bean.getPlayStatus();
        if (playStatus == 0) {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_play);
            mholder.tvPlay.setText("试听");
        } else if (playStatus == 1) {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_pause);
            mholder.tvPlay.setText("加载中");
        } else {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_pause);
            mholder.tvPlay.setText("停止");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (zhuboList == null) {
            zhuboList = new ArrayList<>();
        }
        return zhuboList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvName;
        public TextView tvContent;
        public TextView tvTip;
        public LinearLayout layoutPlay;
        public ImageView imgPlay;
        public TextView tvPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTip = itemView.findViewById(R.id.tv_tip);
            layoutPlay = itemView.findViewById(R.id.layout_play);
            imgPlay = itemView.findViewById(R.id.img_play);
            tvPlay = itemView.findViewById(R.id.tv_play);
            layoutPlay.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener range-checks the position itself (-1 while the row is being removed).
            if (listener != null) {
                listener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
