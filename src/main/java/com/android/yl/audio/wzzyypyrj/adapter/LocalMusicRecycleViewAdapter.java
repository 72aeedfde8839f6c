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
import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the .mp3 files found on the device: name, size and a play control. On the tool screen
 * (form is one of ToolMusicActivity's FORM_* values) the row also shows the one tool action of that
 * screen. Every click goes to the listener with the tapped view and the row position; the listener
 * tells the actions apart by view id (ll_play for the play control, layout_* for the tools, the row
 * itself for "use this file").
 */
public class LocalMusicRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's own list: the caller fills and filters it in place and calls
     * notifyDataSetChanged.
     */
    public List<LocalMusicModel> musicList;
    public String form;
    /**
     * Listener of LocalMusicActivity and tool.LocalMusicFragment: the play control is reported as
     * ll_play.
     */
    public ItemClickListener itemClickListener;
    /**
     * Listener of music.LocalMusicFragment: the play control is reported as its button,
     * local_music_start_btn.
     */
    public ItemClickListener onItemClickListener;

    public LocalMusicRecycleViewAdapter(Context context, List<LocalMusicModel> musicList, String form) {
        this.context = context;
        this.musicList = musicList;
        this.form = form;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_local_music, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        LocalMusicModel model = musicList.get(position);
        mholder.tvName.setText(model.getMusicName());
        mholder.tvSize.setText(model.getMusicSize());

        // 0 stopped, 1 preparing, 2 playing: any non-zero status shows the pause icon.
        if (model.getPlayStatus() == 0) {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_play);
        } else {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_pause);
        }

        if (model.isToolSelect()) {
            mholder.imgSelect.setBackgroundResource(R.drawable.ic_split_selected);
        } else {
            mholder.imgSelect.setBackgroundResource(R.drawable.ic_split_unselected);
        }

        mholder.layoutModify.setVisibility(View.GONE);
        mholder.layoutFormat.setVisibility(View.GONE);
        mholder.layoutVolUp.setVisibility(View.GONE);
        mholder.layoutChange.setVisibility(View.GONE);
        mholder.layoutCut.setVisibility(View.GONE);
        mholder.layoutAddMusic.setVisibility(View.GONE);
        mholder.layoutSelect.setVisibility(View.GONE);
        // The constant comes first so a null or empty form (the music pickers) shows no tool.
        if ("FORM_YPXG".equals(form)) {
            mholder.layoutModify.setVisibility(View.VISIBLE);
        } else if ("FORM_GSZH".equals(form)) {
            mholder.layoutFormat.setVisibility(View.VISIBLE);
        } else if ("FORM_YLFD".equals(form)) {
            mholder.layoutVolUp.setVisibility(View.VISIBLE);
        } else if ("FORM_YPBS".equals(form)) {
            mholder.layoutChange.setVisibility(View.VISIBLE);
        } else if ("FORM_YPJC".equals(form)) {
            mholder.layoutCut.setVisibility(View.VISIBLE);
        } else if ("FORM_JBJY".equals(form)) {
            mholder.layoutAddMusic.setVisibility(View.VISIBLE);
        } else if ("FORM_ZPPJ".equals(form) || "FORM_ZPPJ_2".equals(form)) {
            mholder.layoutSelect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (musicList == null) {
            musicList = new ArrayList<>();
        }
        return musicList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvName;
        public TextView tvSize;
        public LinearLayout llPlay;
        public ImageView imgPlay;
        public LinearLayout layoutSelect;
        public ImageView imgSelect;
        public LinearLayout layoutAddMusic;
        public LinearLayout layoutChange;
        public LinearLayout layoutCut;
        public LinearLayout layoutFormat;
        public LinearLayout layoutModify;
        public LinearLayout layoutVolUp;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSize = itemView.findViewById(R.id.tv_info);
            llPlay = itemView.findViewById(R.id.ll_play);
            imgPlay = itemView.findViewById(R.id.local_music_start_btn);
            layoutSelect = itemView.findViewById(R.id.layout_select);
            imgSelect = itemView.findViewById(R.id.img_select);
            layoutAddMusic = itemView.findViewById(R.id.layout_add_music);
            layoutChange = itemView.findViewById(R.id.layout_change);
            layoutCut = itemView.findViewById(R.id.layout_cut);
            layoutFormat = itemView.findViewById(R.id.layout_format);
            layoutModify = itemView.findViewById(R.id.layout_modify);
            layoutVolUp = itemView.findViewById(R.id.layout_vol_up);
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            layoutSelect.setOnClickListener(this);
            layoutAddMusic.setOnClickListener(this);
            layoutChange.setOnClickListener(this);
            layoutCut.setOnClickListener(this);
            layoutFormat.setOnClickListener(this);
            layoutModify.setOnClickListener(this);
            layoutVolUp.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view == llPlay ? imgPlay : view, position);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
