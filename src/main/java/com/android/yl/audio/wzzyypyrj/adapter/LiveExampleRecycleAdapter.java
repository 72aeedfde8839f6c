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
import com.android.yl.audio.wzzyypyrj.bean.LiveExampleMusicModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sample recordings on a real-person speaker's detail page (LiveSpeakerDetailActivity): the
 * sample's name, a play control and an order control. A tap on the row or its play control goes
 * to onItemClick, which plays or stops the sample with the page's shared MediaPlayer; the order
 * control goes to onOrderClick.
 */
public class LiveExampleRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LiveExampleMusicModel> musicList;
    public OnItemClickListener listener;

    public LiveExampleRecycleAdapter(Context context, List<LiveExampleMusicModel> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_live_example, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        LiveExampleMusicModel model = musicList.get(position);
        mholder.tvName.setText(model.getSoundname());
        // 0 idle; any other status (loading or playing) shows the stop state.
        if (model.getPlayStatus() == 0) {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_play);
            mholder.tvPlay.setText("试听");
        } else {
            mholder.imgPlay.setImageResource(R.drawable.ic_works_pause);
            mholder.tvPlay.setText("停止");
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
        public LinearLayout layoutPlay;
        public ImageView imgPlay;
        public TextView tvPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            layoutPlay = itemView.findViewById(R.id.layout_play);
            imgPlay = itemView.findViewById(R.id.img_play);
            tvPlay = itemView.findViewById(R.id.tv_play);
            layoutPlay.setOnClickListener(this);
            itemView.setOnClickListener(this);
            itemView.findViewById(R.id.tv_select).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (listener != null && position >= 0 && position < musicList.size()) {
                if (view.getId() == R.id.tv_select) {
                    listener.onOrderClick(view, position);
                } else {
                    listener.onItemClick(view, position);
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /** The row's order control: a dubbing order in this sample's style. */
        void onOrderClick(View view, int position);
    }
}
