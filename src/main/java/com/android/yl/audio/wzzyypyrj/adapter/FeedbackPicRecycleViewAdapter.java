package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The feedback screen's picked pictures (local paths, at most three) in a horizontal row, each
 * with a delete mark. Deleting removes the path from data (the activity's picList itself) and lets
 * the listener, a FeedbackActivity, show or hide the list and the add button again.
 */
public class FeedbackPicRecycleViewAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Set by the activity to its picList after every change.
     */
    public List<String> data = new ArrayList<>();
    public OnPicChangeListener listener;

    public FeedbackPicRecycleViewAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_feedback_pic, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        Glide.with(context).load(new File(data.get(position))).centerCrop().into(mholder.imgContent);
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imgContent;
        public ImageView imgDel;

        public ViewHolder(View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.img_content);
            imgDel = itemView.findViewById(R.id.img_del);
            imgDel.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= data.size()) {
                return;
            }
            data.remove(position);
            notifyDataSetChanged();
            if (listener instanceof FeedbackActivity) {
                ((FeedbackActivity) listener).refreshPicViews();
            }
        }
    }

    /**
     * Implemented by FeedbackActivity, which redraws its picture area after a delete.
     */
    public interface OnPicChangeListener {
    }
}
