/*
 * Shows sound options in a RecyclerView, each row with a name, an image loaded from a URL, and
 * selection and play overlays driven by the bean's select and play flags. The adapter only renders
 * the rows. A row click goes through the ViewHolder to the listener, which must be an
 * AudioChangeDialog. The click then changes that dialog's soundList, selectedType,
 * selectedPosition and retryCount before asking the dialog to convert the audio. The redraw is
 * requested on the dialog's adapter, so the new selection shows only when that adapter's items are
 * the same list as soundList.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SpUtils;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AudioChangeParamResponse;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class AudioChangeRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be an AudioChangeDialog when set, because onClick casts it to that class; while it is
     * null, row clicks do nothing.
     */
    public ItemClickListener listener;
    public Context context;
    public List<AudioChangeParamResponse.ModelBean.SoundListBean> items;

    public AudioChangeRecycleAdapter(Context context, List<AudioChangeParamResponse.ModelBean.SoundListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A null list is replaced with an empty one, so the count is 0 rather than a
        // NullPointerException.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AudioChangeRecycleAdapter.ViewHolder holder = (AudioChangeRecycleAdapter.ViewHolder)viewHolder;
        AudioChangeParamResponse.ModelBean.SoundListBean bean = this.items.get(position);
        String value = bean.getName();
        TextView nameView = holder.tvName;
        nameView.setText(value);
        value = bean.getImage();
        // Requests the bean's image URL through Glide for this context and ends with imgHead as
        // the target; the same drawable resource is passed to two of the chained calls.
        androidx.activity.result.BuilderHelpers.circleCrop((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(value).centerCrop()).placeholder(2131165402))
                .error(2131165402)).into(holder.imgHead);
        boolean select = bean.isSelect();
        boolean play = bean.isPlay();
        // The play overlay appears only on the selected row, and its icon depends on the play
        // flag. Unselected rows hide both overlays, so a recycled holder never keeps an earlier
        // row's state.
        if (select) {
            holder.imgSelectBg.setVisibility(View.VISIBLE);
            holder.imgPlay.setVisibility(View.VISIBLE);
            if (play) {
                holder.imgPlay.setBackgroundResource(2131165648);
            } else {
                holder.imgPlay.setBackgroundResource(2131165478);
            }
        } else {
            holder.imgSelectBg.setVisibility(View.GONE);
            holder.imgPlay.setVisibility(View.GONE);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // since every row uses one layout.
        View view = LayoutInflater.from(this.context).inflate(2131427501, parent, false);
        return new ViewHolder(view);
    }

    public interface ItemClickListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(2131231009)
        public ImageView imgHead;
        @BindView(2131231033)
        public ImageView imgSelectBg;
        @BindView(2131231024)
        public ImageView imgPlay;
        @BindView(2131231368)
        public RelativeLayout relativeHead;
        @BindView(2131231698)
        public TextView tvName;

        public ViewHolder(View view) {
            super(view);
            // The whole row is clickable, and this holder is its click listener.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            ItemClickListener clickListener = AudioChangeRecycleAdapter.this.listener;
            if(AudioChangeRecycleAdapter.this.listener != null) {
                int position = this.getAdapterPosition();
                AudioChangeDialog dialog = (AudioChangeDialog)clickListener;
                // getAdapterPosition returns -1 while a layout update is pending, so this range
                // check against the dialog's soundList drops such clicks.
                if (position >= 0 && position < dialog.soundList.size()) {
                    dialog.selectedType = ((AudioChangeParamResponse.ModelBean.SoundListBean) dialog.soundList.get(position)).getType();

                    // Single selection: only the clicked index is marked. For example, clicking
                    // position 2 of 4 leaves the select flags as false, false, true, false.
                    for(int i = 0; i < dialog.soundList.size(); ++i) {
                        if (position == i) {
                            ((AudioChangeParamResponse.ModelBean.SoundListBean) dialog.soundList.get(i)).setSelect(true);
                        } else {
                            ((AudioChangeParamResponse.ModelBean.SoundListBean) dialog.soundList.get(i)).setSelect(false);
                        }
                    }

                    dialog.adapter.notifyDataSetChanged();
                    // With no audio path, only the selection changes and a toast asks the user to
                    // add audio first. When the user is not logged in, the login screen opens and
                    // conversion is skipped, although the selection has already been applied.
                    if (TextUtils.isEmpty(dialog.audioPath)) {
                        ToastUtils.showToast("请添加音频后再操作");
                    } else {
                        if (!SpUtils.isLoggedIn(dialog.context)) {
                            LoginActivity.start(dialog.context, "", "");
                            return;
                        }

                        // The retry counter is reset and the position recorded before conversion.
                        // If playback is running, it is stopped before changeAudio is called;
                        // otherwise changeAudio runs directly.
                        dialog.retryCount = 0;
                        dialog.selectedPosition = position;
                        if (dialog.playing) {
                            dialog.stopPlaying();
                            dialog.changeAudio();
                        } else {
                            dialog.changeAudio();
                        }
                    }
                }

            }
        }
    }
}
