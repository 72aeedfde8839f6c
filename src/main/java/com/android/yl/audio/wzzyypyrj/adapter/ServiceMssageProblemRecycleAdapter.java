package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.event.ServiceMessageProSelectEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The common questions inside one "problemList" message of the support chat. Tapping a question
 * posts it as a sticky ServiceMessageProSelectEvent, which ServiceNewActivity sends as the user's
 * text (the post stays pending until the screen registers).
 */
public class ServiceMssageProblemRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> problems;
    /**
     * The message the list belongs to (a ServiceProblemListener holding its bean); optional.
     */
    public ProblemListener problemListener;

    public ServiceMssageProblemRecycleAdapter(Context context, List<String> problems) {
        this.context = context;
        this.problems = problems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_service_problem, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tvTitle.setText(problems.get(position));
    }

    @Override
    public int getItemCount() {
        if (problems == null) {
            problems = new ArrayList<>();
        }
        return problems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= problems.size()) {
                return;
            }
            EventBus.getDefault().postSticky(new ServiceMessageProSelectEvent(problems.get(position)));
        }
    }

    /**
     * Marks who owns a problem list; ServiceProblemListener carries the message's bean.
     */
    public interface ProblemListener {
    }
}
