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
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The make screen's horizontal row of recently used speakers: head picture and name, the selected
 * one marked, the one whose sample plays showing the pause mark. Tapping the head (img_file) goes
 * to the listener, which selects the speaker and previews its sample.
 */
public class MakeSpeakerRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QryTtsZhuboResponse.DefaultTtszhuboListBean> speakerList;
    public SpeakerItemClickListener itemClickListener;

    public MakeSpeakerRecycleAdapter(Context context, List<QryTtsZhuboResponse.DefaultTtszhuboListBean> speakerList) {
        this.context = context;
        this.speakerList = speakerList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_make_speaker, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        QryTtsZhuboResponse.DefaultTtszhuboListBean bean = speakerList.get(position);
        mholder.tvName.setText(bean.getSpeakername());
        Glide.with(context).load(bean.getZbcover()).placeholder(R.drawable.ic_head_default).into(mholder.imgFile);
        mholder.imgSelect.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        // 0 stopped, 1 preparing, 2 playing.
        mholder.imgPlay.setVisibility(bean.getPlayStatus() == 0 ? View.GONE : View.VISIBLE);
        mholder.itemView.setSelected(bean.isSelect());
    }

    @Override
    public int getItemCount() {
        if (speakerList == null) {
            speakerList = new ArrayList<>();
        }
        return speakerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgFile;
        public ImageView imgSelect;
        public ImageView imgPlay;
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imgFile = itemView.findViewById(R.id.img_file);
            imgSelect = itemView.findViewById(R.id.img_select);
            imgPlay = itemView.findViewById(R.id.img_play);
            tvName = itemView.findViewById(R.id.tv_name);
            imgFile.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public interface SpeakerItemClickListener {
        void onItemClick(View view, int position);
    }
}
