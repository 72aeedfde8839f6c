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
import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;
import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


/**
 * The sample tracks of one example category: speaker head, title, speaker name and text, a play
 * control and an export control. Both controls act on the listener, which must be the
 * ExampleListFragment that owns the player (PreparedListener marks the row 2 once it plays).
 */
public class ExampleListRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SampleMusicV5Response.ModelBean.SamplemusicListBean> musicList;
    public OnItemClickListener onItemClickListener;

    public ExampleListRecycleAdapter(Context context, List<SampleMusicV5Response.ModelBean.SamplemusicListBean> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_example_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        SampleMusicV5Response.ModelBean.SamplemusicListBean bean = musicList.get(position);
        mholder.tvTitle.setText(bean.getTitle());
        mholder.tvSpeakerName.setText(bean.getSpeakername());
        mholder.tvContent.setText(bean.getText());
        Glide.with(context).load(bean.getHeadpath()).placeholder(R.drawable.ic_head_default).into(mholder.imgHead);
        // 0 stopped, 1 preparing, 2 playing.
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

        public ImageView imgHead;
        public TextView tvTitle;
        public TextView tvSpeakerName;
        public TextView tvContent;
        public LinearLayout llPlay;
        public ImageView imgPlay;
        public LinearLayout llExport;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSpeakerName = itemView.findViewById(R.id.tv_speaker_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            llPlay = itemView.findViewById(R.id.ll_play);
            imgPlay = itemView.findViewById(R.id.img_play);
            llExport = itemView.findViewById(R.id.ll_export);
            llPlay.setOnClickListener(this);
            llExport.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (!(onItemClickListener instanceof ExampleListFragment)
                    || position < 0 || position >= musicList.size()) {
                return;
            }
            ExampleListFragment fragment = (ExampleListFragment) onItemClickListener;
            SampleMusicV5Response.ModelBean.SamplemusicListBean bean = musicList.get(position);
            if (view.getId() == R.id.ll_play) {
                if (bean.getPlayStatus() != 0) {
                    // Tapping the playing row stops it and clears every row.
                    fragment.resetPlayStatus();
                    return;
                }
                fragment.playingIndex = position;
                for (int i = 0; i < musicList.size(); i++) {
                    musicList.get(i).setPlayStatus(i == position ? 1 : 0);
                }
                if (fragment.mediaPlayer != null) {
                    try {
                        fragment.mediaPlayer.reset();
                        fragment.mediaPlayer.setDataSource(bean.getMusicurl());
                        fragment.mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        bean.setPlayStatus(0);
                    }
                }
                notifyDataSetChanged();
            } else if (view.getId() == R.id.ll_export) {
                // downloadMusic reads these two fields when the user has picked mp3 or mp4.
                fragment.resetPlayStatus();
                fragment.musicName = bean.getTitle();
                fragment.downloadUrl = bean.getMusicurl();
                // The member gate and qrysmporder come first; ExportOrderConsumer then shows
                // SelectExportDialog (with SelectExportCallback) for the mp3/mp4 choice.
                ExampleListFragment.queryExportOrder(fragment, bean.getId());
            }
        }
    }

    /**
     * Implemented by ExampleListFragment, whose player and export fields the row clicks use.
     */
    public interface OnItemClickListener {
    }
}
