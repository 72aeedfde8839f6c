/*
 * Lists audio format choices as text rows and marks the selected one with its selected state,
 * background and text color. A row click goes to the listener, which must be an
 * AudioFormatConversionDialog. The click records the clicked format's name as selectedFormat,
 * makes that entry the only selected one in the dialog's formatList, and refreshes the dialog's
 * adapter. Unlike the sound-change adapter, choosing a format starts no further work here.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.bean.model.AudioFormatModel;
import com.android.yl.audio.wzzyypyrj.dialog.AudioFormatConversionDialog;

import java.util.ArrayList;
import java.util.List;

public final class AudioFormatRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<AudioFormatModel> items;
    /**
     * Cast to AudioFormatConversionDialog on every click, so it must be that class when set; while
     * it is null, clicks are ignored.
     */
    public ItemClickListener listener;

    public AudioFormatRecycleAdapter(Context context, List<AudioFormatModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A null list becomes an empty one, so the count is 0 instead of throwing.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AudioFormatRecycleAdapter.ViewHolder holder = (AudioFormatRecycleAdapter.ViewHolder)viewHolder;
        AudioFormatModel model = this.items.get(position);
        String name = model.getName();
        boolean select = model.isSelect();
        TextView formatView = holder.tvFormat;
        formatView.setText(name);
        // Both branches set the selected state, background and text color, so a recycled holder
        // never shows its previous row's look.
        if (select) {
            holder.tvFormat.setSelected(true);
            holder.tvFormat.setBackground(this.context.getResources().getDrawable(2131165281));
            holder.tvFormat.setTextColor(this.context.getResources().getColor(2131034167));
        } else {
            holder.tvFormat.setSelected(false);
            holder.tvFormat.setBackground(this.context.getResources().getDrawable(2131165327));
            holder.tvFormat.setTextColor(this.context.getResources().getColor(2131034208));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(2131427502, parent, false);
        return new ViewHolder(view);
    }

    public interface ItemClickListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(2131231651)
        public TextView tvFormat;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            ItemClickListener clickListener = AudioFormatRecycleAdapter.this.listener;
            if(AudioFormatRecycleAdapter.this.listener != null) {
                int position = this.getAdapterPosition();
                AudioFormatConversionDialog dialog = (AudioFormatConversionDialog)clickListener;
                // Skips -1, which getAdapterPosition returns while no position is known, and any
                // index past the end of formatList.
                if (position >= 0 && position < dialog.formatList.size()) {
                    dialog.selectedFormat = ((AudioFormatModel)dialog.formatList.get(position)).getName();

                    // Clears every other entry, so exactly one format is selected after the click.
                    for(int i = 0; i < dialog.formatList.size(); ++i) {
                        if (position == i) {
                            ((AudioFormatModel)dialog.formatList.get(i)).setSelect(true);
                        } else {
                            ((AudioFormatModel)dialog.formatList.get(i)).setSelect(false);
                        }
                    }

                    dialog.adapter.notifyDataSetChanged();
                }
            }

        }
    }
}
