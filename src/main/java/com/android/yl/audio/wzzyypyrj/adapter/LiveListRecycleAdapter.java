package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LiveListV3Response;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The real-person speakers of one category (LiveListFragment): cover, name, what they suit, price,
 * popularity, score, number of works and description. A tap on a row goes to the listener, which
 * opens the speaker's detail page.
 */
public class LiveListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LiveListV3Response.ModelBean.LiveListBean> liveList;
    public OnItemClickListener onItemClickListener;

    public LiveListRecycleAdapter(Context context, List<LiveListV3Response.ModelBean.LiveListBean> liveList) {
        this.context = context;
        this.liveList = liveList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        LiveListV3Response.ModelBean.LiveListBean bean = liveList.get(position);
        mholder.tvName.setText(bean.getSpeakername());
        // fittype is a comma-separated list, e.g. "广告,宣传".
        String fittype = bean.getFittype();
        mholder.tvFittype.setText(TextUtils.isEmpty(fittype) ? "" : "擅长：" + fittype.replace(",", " "));
        mholder.tvPrice.setText("¥" + bean.getPrice() + "起");
        mholder.tvHot.setText("热度 " + bean.getHot());
        mholder.tvScore.setText("评分 " + bean.getScore());
        mholder.tvMusicnum.setText("作品 " + bean.getMusicnum());
        mholder.tvContent.setText(bean.getDesp());
        Glide.with(context).load(bean.getCover()).placeholder(R.drawable.ic_head_default).into(mholder.imgHead);
    }

    @Override
    public int getItemCount() {
        if (liveList == null) {
            liveList = new ArrayList<>();
        }
        return liveList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgHead;
        public TextView tvName;
        public TextView tvFittype;
        public TextView tvPrice;
        public TextView tvHot;
        public TextView tvScore;
        public TextView tvMusicnum;
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvFittype = itemView.findViewById(R.id.tv_fittype);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvHot = itemView.findViewById(R.id.tv_hot);
            tvScore = itemView.findViewById(R.id.tv_score);
            tvMusicnum = itemView.findViewById(R.id.tv_musicnum);
            tvContent = itemView.findViewById(R.id.tv_content);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (onItemClickListener != null && position >= 0 && position < liveList.size()) {
                onItemClickListener.onItemClick(view, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
