/*
 * Renders the entries of an audio split list. Each AudioSplitModel is either a pause row (item
 * type "2") or a clip row showing a title, speaker name, image, background music name and a play
 * control. Clicks go to the listener, which must be an AudioSplitActivity, and act directly on
 * that activity's splitList: delete after confirmation, move up or down by swapping with a
 * neighbour, or start and stop preview playback. The pause length is edited through a SeekBar
 * whose listener is attached on each bind. Every change is shown by notifying the activity's
 * adapter, so that adapter should hold the same list.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.RemindRemoveListener;
import app.util.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.activity.AudioSplitActivity;
import com.android.yl.audio.wzzyypyrj.bean.AudioSplitModel;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class AudioSplitRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be an AudioSplitActivity when set, since clicks cast it to that class; while it is
     * null, all clicks are no-ops.
     */
    public ItemClickListener listener;
    public Context context;
    public List<AudioSplitModel> items;

    public AudioSplitRecycleAdapter(Context context, List<AudioSplitModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // A null list is swapped for an empty one, giving a count of 0.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }

        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AudioSplitRecycleAdapter.ViewHolder holder = (AudioSplitRecycleAdapter.ViewHolder)viewHolder;
        AudioSplitModel model = this.items.get(position);
        String text = model.getItemType();
        // Item type "2" shows only the pause panel; any other value, null included, shows only the
        // clip panel. Both panels are set on every bind because holders are recycled.
        if ("2".equals(text)) {
            holder.relativePause.setVisibility(View.VISIBLE);
            holder.relativeInfo.setVisibility(View.GONE);
        } else {
            holder.relativePause.setVisibility(View.GONE);
            holder.relativeInfo.setVisibility(View.VISIBLE);
        }

        text = model.getMusicTitle();
        int value;
        // An empty or null title, speaker name or music name falls back to the same placeholder
        // text, so no stale text stays on a recycled row.
        if (!TextUtils.isEmpty(text)) {
            TextView titleView = holder.tvTitle;
            titleView.setText(text);
        } else {
            TextView emptyTitleView = holder.tvTitle;
            emptyTitleView.setText("暂无");
        }

        text = model.getHeadUrl();
        // Requests the model's head image URL through Glide for this context and ends with imgHead
        // as the target; the same drawable resource goes to two of the chained calls.
        androidx.activity.result.BuilderHelpers.circleCrop((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(text).centerCrop()).placeholder(2131165402))
                .error(2131165402)).into(holder.imgHead);
        text = model.getSpeakerName();
        if (!TextUtils.isEmpty(text)) {
            holder.tvName.setText(text);
        } else {
            holder.tvName.setText("暂无");
        }

        text = model.getBgMusicName();
        if (!TextUtils.isEmpty(text)) {
            holder.tvBgMusicName.setText(text);
        } else {
            holder.tvBgMusicName.setText("暂无");
        }

        // Status 1, which onClick sets on the row it starts playing, hides the play icon and shows
        // the progress bar. Status 2 shows the icon with one drawable, and 0 or any other value
        // shows it with another.
        value = model.getPlayStatus();
        if (value == 1) {
            holder.imgPlay.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else if (value == 2) {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(2131165648);
        } else {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(2131165647);
        }

        // The pause time is shown as a number followed by the seconds unit, and the SeekBar holds
        // one less. For example, a pauseTime of 3 gives progress 2, so progress 0 stands for 1
        // second.
        value = model.getPauseTime();
        StringBuilder builder = (new StringBuilder()).append(value);
        text = "秒";
        builder = builder.append(text);
        text = builder.toString();
        holder.tvPause.setText(text);
        int progress = value - 1;
        holder.pauseSeekbar.setProgress(progress);
        // A new PauseSeekListener for this model and holder replaces the old one on every bind, so
        // a recycled SeekBar is tied to the current row's model.
        holder.pauseSeekbar.setOnSeekBarChangeListener(new PauseSeekListener(model, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is unused; attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(this.context).inflate(2131427503, parent, false);
        return new ViewHolder(view);
    }

    public interface ItemClickListener {
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(2131231009)
        public ImageView imgHead;
        @BindView(2131231024)
        public ImageView imgPlay;
        @BindView(2131231344)
        public ProgressBar progressBar;
        @BindView(2131231230)
        public LinearLayout llPlay;
        @BindView(2131231368)
        public RelativeLayout relativeHead;
        @BindView(2131231808)
        public TextView tvTitle;
        @BindView(2131231770)
        public TextView tvSpeaker;
        @BindView(2131231698)
        public TextView tvName;
        @BindView(2131231594)
        public TextView tvBgMusic;
        @BindView(2131231595)
        public TextView tvBgMusicName;
        @BindView(2131231048)
        public ImageView imgUp;
        @BindView(2131231004)
        public ImageView imgDown;
        @BindView(2131231001)
        public ImageView imgDel;
        @BindView(2131231369)
        public RelativeLayout relativeInfo;
        @BindView(2131231336)
        public TextView pause;
        @BindView(2131231337)
        public SeekBar pauseSeekbar;
        @BindView(2131231717)
        public TextView tvPause;
        @BindView(2131231050)
        public ImageView imgUpPause;
        @BindView(2131231005)
        public ImageView imgDownPause;
        @BindView(2131231002)
        public ImageView imgDelPause;
        @BindView(2131231372)
        public RelativeLayout relativePause;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The row and all seven clickable children share the one onClick below, which
            // dispatches on the view id; ids not listed in its switch are ignored.
            view.setOnClickListener(this);
            this.llPlay.setOnClickListener(this);
            this.imgUp.setOnClickListener(this);
            this.imgDown.setOnClickListener(this);
            this.imgDel.setOnClickListener(this);
            this.imgUpPause.setOnClickListener(this);
            this.imgDownPause.setOnClickListener(this);
            this.imgDelPause.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            ItemClickListener clickListener = AudioSplitRecycleAdapter.this.listener;
            if(AudioSplitRecycleAdapter.this.listener != null) {
                int position = this.getAdapterPosition();
                AudioSplitActivity activity = (AudioSplitActivity)clickListener;
                // Drops -1, which getAdapterPosition returns while no position is known, and
                // positions outside splitList.
                if (position >= 0 && position < activity.splitList.size()) {
                    // Read up front, but only the play case uses it.
                    String musicPath = ((AudioSplitModel)activity.splitList.get(position)).getMusicPath();
                    switch(view.getId()) {
                        // Both delete buttons, in the clip panel and the pause panel, open a
                        // confirmation dialog. The activity, the dialog and this position are
                        // handed to RemindRemoveListener for the confirm action.
                        case 2131231001:
                        case 2131231002:
                            RemindDialog dialog = new RemindDialog(activity);
                            dialog.title = "提示";
                            dialog.message = "确定删除该素材？";
                            dialog.setOnClickBottomListener(new RemindRemoveListener(activity, dialog, position));
                            dialog.show();
                            return;
                        // Move-down from either panel swaps the entry with the next one; the last
                        // row only gets a toast. For example, position 1 in a 3-item list swaps
                        // entries 1 and 2.
                        case 2131231004:
                        case 2131231005:
                            if (position == activity.splitList.size() - 1) {
                                ToastUtils.showToast("已经在最下面了");
                                return;
                            }

                            Collections.swap(activity.splitList, position, position + 1);
                            activity.adapter.notifyDataSetChanged();
                            return;
                        // Move-up swaps the entry with the previous one; position 0 gets a toast
                        // instead.
                        case 2131231048:
                        case 2131231050:
                            if (position <= 0) {
                                ToastUtils.showToast("已经在最上面了");
                                return;
                            }

                            Collections.swap(activity.splitList, position, position - 1);
                            activity.adapter.notifyDataSetChanged();
                            return;
                        // Preview toggle: a playMode of 2 is stopped first and the mode is set to
                        // 1. A row at status 1 or 2 then stops playback, while a row at 0 becomes
                        // the only row at status 1 and its path is played.
                        case 2131231230:
                            if (activity.playMode == 2) {
                                activity.stopPlay();
                            }

                            activity.playMode = 1;
                            int playStatus = ((AudioSplitModel)activity.splitList.get(position)).getPlayStatus();
                            activity.playPosition = position;
                            if (playStatus != 0) {
                                activity.stopPlay();
                            } else {
                                for(int i = 0; i < activity.splitList.size(); ++i) {
                                    if (i == position) {
                                        ((AudioSplitModel)activity.splitList.get(i)).setPlayStatus(1);
                                    } else {
                                        ((AudioSplitModel)activity.splitList.get(i)).setPlayStatus(0);
                                    }
                                }

                                activity.playMusic(musicPath);
                            }

                            // Redraws all rows so the play icons and progress bars match the new
                            // statuses.
                            activity.adapter.notifyDataSetChanged();
                    }

                }
            }
        }
    }
}
