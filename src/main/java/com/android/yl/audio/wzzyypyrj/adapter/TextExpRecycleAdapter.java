package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.wzzyypyrj.fragment.TextExampleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The sample texts of one category: title and the start of the text. Tapping one hands its title
 * and text to the host of the listener (a TextExampleFragment), which returns them to the make
 * screen.
 */
public class TextExpRecycleAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> sampleTexts;
    public OnItemClickListener onItemClickListener;

    public TextExpRecycleAdapter(Context context, List<QrySampleTextResponse.AllSampleTextListBean.SampletextListBean> sampleTexts) {
        this.context = context;
        this.sampleTexts = sampleTexts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_text_example, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        QrySampleTextResponse.AllSampleTextListBean.SampletextListBean bean = sampleTexts.get(position);
        mholder.tvTitle.setText(bean.getTitle());
        mholder.tvContent.setText(bean.getContent());
    }

    @Override
    public int getItemCount() {
        if (sampleTexts == null) {
            sampleTexts = new ArrayList<>();
        }
        return sampleTexts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= sampleTexts.size()
                    || !(onItemClickListener instanceof TextExampleFragment)) {
                return;
            }
            TextExampleFragment fragment = (TextExampleFragment) onItemClickListener;
            if (fragment.listener != null) {
                QrySampleTextResponse.AllSampleTextListBean.SampletextListBean bean = sampleTexts.get(position);
                fragment.listener.onArticleSelected(bean.getTitle(), bean.getContent());
            }
        }
    }

    /**
     * Implemented by TextExampleFragment, whose host receives the chosen text.
     */
    public interface OnItemClickListener {
    }
}
