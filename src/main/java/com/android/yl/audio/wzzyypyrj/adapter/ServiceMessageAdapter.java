package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.ServiceMessageBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The support chat of ServiceNewActivity. One row per message, by its type: "my_text" the user's
 * text (right), "text" the service's text, "img" the service's picture (msgImage is its URL),
 * "problemList" the service's list of common questions (a nested list whose taps send the
 * question). The activity adds to messages in place and calls notifyDataSetChanged.
 */
public class ServiceMessageAdapter extends RecyclerView.Adapter {

    public static final int TYPE_MY_TEXT = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_IMG = 3;
    public static final int TYPE_PROBLEM_LIST = 4;

    public List<ServiceMessageBean> messages;

    public ServiceMessageAdapter(List<ServiceMessageBean> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        String type = messages.get(position).getType();
        if ("my_text".equals(type)) {
            return TYPE_MY_TEXT;
        } else if ("img".equals(type)) {
            return TYPE_IMG;
        } else if ("problemList".equals(type)) {
            return TYPE_PROBLEM_LIST;
        }
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_MY_TEXT) {
            return new TextHolder(inflater.inflate(R.layout.item_service_my_text, parent, false));
        } else if (viewType == TYPE_IMG) {
            return new ImageHolder(inflater.inflate(R.layout.item_service_img, parent, false));
        } else if (viewType == TYPE_PROBLEM_LIST) {
            return new ProblemHolder(inflater.inflate(R.layout.item_service_problem_list, parent, false));
        }
        return new TextHolder(inflater.inflate(R.layout.item_service_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServiceMessageBean bean = messages.get(position);
        if (holder instanceof TextHolder) {
            ((TextHolder) holder).tvContent.setText(bean.getMsgText());
        } else if (holder instanceof ImageHolder) {
            ImageView image = ((ImageHolder) holder).imgContent;
            Glide.with(image.getContext()).load(bean.getMsgImage()).into(image);
        } else if (holder instanceof ProblemHolder) {
            ProblemHolder problemHolder = (ProblemHolder) holder;
            Context context = problemHolder.itemView.getContext();
            List<String> problems = bean.getMsgProblemList();
            ServiceMssageProblemRecycleAdapter problemAdapter = new ServiceMssageProblemRecycleAdapter(context,
                    problems == null ? new ArrayList<String>() : problems);
            problemAdapter.problemListener = new ServiceProblemListener(bean);
            problemHolder.recyclerView.setAdapter(problemAdapter);
        }
    }

    @Override
    public int getItemCount() {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return messages.size();
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;

        public TextHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imgContent;

        public ImageHolder(View itemView) {
            super(itemView);
            imgContent = itemView.findViewById(R.id.img_content);
        }
    }

    public static class ProblemHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public ProblemHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
