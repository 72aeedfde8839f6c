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
import com.android.yl.audio.wzzyypyrj.bean.event.BgMusicEvent;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryBgMusicResponse;
import com.android.yl.audio.wzzyypyrj.fragment.OnlineMusicListFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the online background music of one category: name, length and a play control. The play
 * control previews the track through the listener's MediaPlayer (the listener must be an
 * OnlineMusicListFragment); tapping the rest of the row picks the track and posts it as a sticky
 * BgMusicEvent.
 */
public class BgMusicRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> musicList;
    public OnItemClickListener onItemClickListener;

    public BgMusicRecycleViewAdapter(Context context, List<QryBgMusicResponse.ModelBean.BgmusicListBean> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_bg_music, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        QryBgMusicResponse.ModelBean.BgmusicListBean bean = musicList.get(position);
        mholder.tvName.setText(bean.getMusicname());
        String time = bean.getMusictime();
        mholder.tvTime.setText(TextUtils.isEmpty(time) ? "" : time + "秒");
        // 0 stopped, 1 preparing, 2 playing (set by OnlinePreparedListener).
        if (bean.getPlayStatus() == 0) {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_play);
        } else {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_pause);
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
        public TextView tvTime;
        public LinearLayout llPlay;
        public ImageView imgPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            llPlay = itemView.findViewById(R.id.ll_play);
            imgPlay = itemView.findViewById(R.id.img_play);
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (!(onItemClickListener instanceof OnlineMusicListFragment)
                    || position < 0 || position >= musicList.size()) {
                return;
            }
            OnlineMusicListFragment fragment = (OnlineMusicListFragment) onItemClickListener;
            QryBgMusicResponse.ModelBean.BgmusicListBean bean = musicList.get(position);
            if (view.getId() == R.id.ll_play) {
                if (bean.getPlayStatus() != 0) {
                    // Tapping the playing row stops it; stopPlayback clears every row.
                    fragment.stopPlayback();
                    return;
                }
                fragment.playingIndex = position;
                for (int i = 0; i < musicList.size(); i++) {
                    musicList.get(i).setPlayStatus(i == position ? 1 : 0);
                }
                if (fragment.mediaPlayer != null) {
                    try {
                        // OnlinePreparedListener starts it and marks the row 2.
                        fragment.mediaPlayer.reset();
                        fragment.mediaPlayer.setDataSource(bean.getMusicurl());
                        fragment.mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bean.setPlayStatus(0);
                    }
                }
                notifyDataSetChanged();
            } else {
                fragment.stopPlayback();
                int seconds = 0;
                try {
                    seconds = (int) Double.parseDouble(bean.getMusictime());
                } catch (RuntimeException e) {
                    // A missing or non-numeric length is posted as 0.
                }
                BgMusicEvent event = new BgMusicEvent(bean.getMusicname(), bean.getBgid(), seconds, bean.getMusicurl());
                EventBus.getDefault().postSticky(event);
            }
        }
    }

    /**
     * Implemented by OnlineMusicListFragment, whose player and playing index the row clicks use.
     */
    public interface OnItemClickListener {
    }
}
