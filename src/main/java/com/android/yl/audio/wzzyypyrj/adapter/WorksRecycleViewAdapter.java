/*
 * Shows the user's saved voice works as list rows and routes row clicks into the hosting works
 * fragment. Binding reads each WorksModel for avatar, title, speaker, badges, selection mark and
 * play state. The row holder's click handler treats the adapter's clickListener as the
 * WorksFragment and reads the fragment's worksList, so that listener must be set and adapter
 * positions refer to that list. In selection mode a click toggles the item and posts a sticky
 * count event; otherwise it copies the item's fields into fragment state and then opens, plays,
 * exports or shows the more dialog.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.EditVoiceActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.model.WorksModel;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;


import java.util.ArrayList;
import java.util.List;

import app.listener.WorksMoreDialogListener;
import app.listener.SelectExportListener;

import app.util.StringUtils;
import app.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import org.greenrobot.eventbus.EventBus;

public final class WorksRecycleViewAdapter extends RecyclerView.Adapter {
    /**
     * Swapped for an empty list by getItemCount when null; onBindViewHolder indexes it directly.
     */
    public List<WorksModel> works;
    /**
     * Null until the host sets it; while null, row clicks do nothing.
     */
    public WorksClickListener clickListener;
    /**
     * Used to inflate rows and load anchor badge drawables; avatars load through the application
     * context instead.
     */
    public Context context;

    public WorksRecycleViewAdapter(Context context, List<WorksModel> works) {
        this.context = context;
        this.works = works;
    }

    @Override
    public final int getItemCount() {
        // Lazily replaces a null list with an empty ArrayList, so the count is 0 and later binds
        // see a non-null list.
        return works == null ? (works = new ArrayList<>()).size() : works.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's XML layout params apply.
        final View view =
                LayoutInflater.from(context).inflate(2131427534, parent, false);
        return new WorksRecycleViewAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorksRecycleViewAdapter.ViewHolder holder = (WorksRecycleViewAdapter.ViewHolder) viewHolder;
        // The position is within getItemCount, so it indexes works directly. The avatar request
        // below centre-crops then circle-crops, shows the same drawable while loading and on
        // error, and caches both original and transformed data on disk.
        WorksModel worksModel = works.get(position);

        ((RequestBuilder) androidx.activity.result.BuilderHelpers.circleCrop((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.appContext)
                .load(worksModel.getHeadPath()).centerCrop()).placeholder(2131165774)).error(2131165774)).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.imgHead);
        holder.tvTitle.setText(worksModel.getWorksName());
        holder.tvSpeakerName.setText(worksModel.getVoiceAuthor());
        // Only crgstatus "1" counts as paid in the badge chain below.
        String status = worksModel.getCrgstatus();
        // The badge follows the first match: isSvip, then isVip, then paid status. E.g. a user
        // matching neither with crgstatus "1" sees "已支付"; with "0" the badge is hidden. Every
        // branch sets visibility, so a recycled row never keeps an old badge.
        if(ToastUtils.isSvip()){
            holder.imgVip.setVisibility(View.VISIBLE);
            holder.imgVip.setText("svip导出");
        }else if(ToastUtils.isVip()){
            holder.imgVip.setVisibility(View.VISIBLE);
            holder.imgVip.setText("vip导出");
        }else if("1".equals(status)){
            holder.imgVip.setVisibility(View.VISIBLE);
            holder.imgVip.setText("已支付");
        }else{
            holder.imgVip.setVisibility(View.GONE);
        }
        // isShow decides whether the select mark is visible at all; isSelect picks its image
        // independently.
        boolean isShow = worksModel.isShow();
        boolean isSelect = worksModel.isSelect();
        if (isShow) {
            holder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelect.setVisibility(View.GONE);
        }
        if (isSelect) {
            holder.imgSelect.setImageResource(2131165587);
        } else {
            holder.imgSelect.setImageResource(2131165619);
        }
        // Status 2 shows the pause icon and "暂停"; 0 or any other value shows the play icon and
        // "播放".
        if (worksModel.getPlayStatus() == 1) {
            // loading: show the progress bar instead of the play button
            holder.imgPlay.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else if (worksModel.getPlayStatus() == 2) {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(2131165578);
            holder.tv_play.setText("暂停");
        } else {
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.imgPlay.setImageResource(2131165577);
            holder.tv_play.setText("播放");
        }
        // Only "1" and "0" choose an anchor badge. Any other value clears the background.
        holder.img_anchor_type.setBackground(null);
        if (StringUtils.isNotEmpty(worksModel.getFeature())) {
            if ("1".equals(worksModel.getFeature())) {
                holder.img_anchor_type.setBackground(context.getResources().getDrawable(2131165518));
            } else if ("0".equals(worksModel.getFeature())) {
                holder.img_anchor_type.setBackground(context.getResources().getDrawable(2131165486));
            }
        }

    }

    /**
     * Has no methods; the holder casts the registered instance to WorksFragment, so any other
     * implementation throws ClassCastException on the first row click.
     */
    public interface WorksClickListener {
    }

    /**
     * Inner, non-static class, so click handling reads the adapter's clickListener through
     * WorksRecycleViewAdapter.this.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * These fields are filled by ButterKnife.bind in the constructor and are null before that
         * call.
         */
        @BindView(R.id.llExport)
        public LinearLayout llExport;
        @BindView(R.id.imgUpDown)
        public ImageView imgUpDown;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvSpeakerName)
        public TextView tvSpeakerName;
        @BindView(R.id.imgSelect)
        public ImageView imgSelect;
        @BindView(R.id.imgPlay)
        public ImageView imgPlay;
        @BindView(R.id.llPlay)
        public LinearLayout llPlay;
        @BindView(R.id.imgHead)
        public ImageView imgHead;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.llMore)
        public LinearLayout llMore;
        @BindView(R.id.imgVip)
        public TextView imgVip;
        @BindView(R.id.tv_play)
        public TextView tv_play;
        @BindView(R.id.img_anchor_type)
        public ImageView img_anchor_type;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first: the listener calls below dereference llExport, llPlay and
            // llMore.
            ButterKnife.bind(this, itemView);
            // The row and three of its children share this handler, which tells them apart by view
            // id.
            itemView.setOnClickListener(this);
            llExport.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            llMore.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            WorksClickListener listener = WorksRecycleViewAdapter.this.clickListener;
            if (listener != null) {
                // getAdapterPosition returns NO_POSITION (-1) while the item is being removed or
                // layout is pending; the range check skips such clicks and any position beyond the
                // fragment's list.
                int adapterPosition = getAdapterPosition();
                WorksFragment fragment = (WorksFragment) listener;
                if (adapterPosition >= 0 && adapterPosition < fragment.worksList.size()) {
                    boolean show = ((WorksModel) fragment.worksList.get(adapterPosition)).isShow();
                    int selectedCount = 0;
                    // The clicked item's isShow decides the mode for the whole click.
                    if (show) {
                        // selection mode: toggle the item and report how many are selected
                        boolean select = ((WorksModel) fragment.worksList.get(adapterPosition)).isSelect();
                        ((WorksModel) fragment.worksList.get(adapterPosition)).setSelect(!select);
                        // Counts across the whole list after the toggle. E.g. 3 items with 2 now
                        // selected posts code 2 with "2"; selecting the third posts code 1 with
                        // "3".
                        for (WorksModel model : (ArrayList<WorksModel>) fragment.worksList) {
                            if (model.isSelect()) {
                                selectedCount++;
                            }
                        }
                        // Code 1 means every item is selected, code 2 means some or none; an empty
                        // list can't reach here because of the range check.
                        if (selectedCount == fragment.worksList.size()) {
                            PubEventBus bus = new PubEventBus("works_delete_num", 1, String.valueOf(selectedCount));
                            // Sticky, so a subscriber that registers later still gets the latest
                            // count.
                            EventBus.getDefault().postSticky(bus);
                        } else {
                            PubEventBus bus = new PubEventBus("works_delete_num", 2, String.valueOf(selectedCount));
                            EventBus.getDefault().postSticky(bus);
                        }
                        // Redraws every row so the toggled select image appears.
                        fragment.worksAdapter.notifyDataSetChanged();
                    } else {
                        // wktype and crgstatus stay local: they go only into the more-dialog and
                        // export listeners.
                        String wktype = ((WorksModel) fragment.worksList.get(adapterPosition)).getWktype();
                        String crgstatus = ((WorksModel) fragment.worksList.get(adapterPosition)).getCrgstatus();
                        // Copied into fragment fields so the fragment holds the clicked work's
                        // details when the dispatch below runs; each click overwrites the previous
                        // item's values.
                        fragment.textNum = ToastUtils.formatCount(((WorksModel) fragment.worksList.get(adapterPosition)).getTxtnum());
                        fragment.worksName = ((WorksModel) fragment.worksList.get(adapterPosition)).getWorksName();
                        fragment.shareUrl = ((WorksModel) fragment.worksList.get(adapterPosition)).getShareUrl();
                        fragment.speakerCode = ((WorksModel) fragment.worksList.get(adapterPosition)).getSpeakerCode();
                        fragment.bgName = ((WorksModel) fragment.worksList.get(adapterPosition)).getBgName();
                        fragment.musicPath = ((WorksModel) fragment.worksList.get(adapterPosition)).getMusicPath();
                        fragment.wkid = ((WorksModel) fragment.worksList.get(adapterPosition)).getWkid();
                        fragment.worksTime = ToastUtils.formatTime(((WorksModel) fragment.worksList.get(adapterPosition)).getCtime());
                        // textNum holds the formatted count, worksTextNum the raw count as a
                        // string.
                        fragment.worksTextNum = "" + ((WorksModel) fragment.worksList.get(adapterPosition)).getTxtnum();
                        fragment.worksAuthor = ((WorksModel) fragment.worksList.get(adapterPosition)).getVoiceAuthor();
                        // build the share url from the prefix when the item has none
                        if (TextUtils.isEmpty(fragment.shareUrl) && !TextUtils.isEmpty(fragment.shareUrlPrefix)) {
                            fragment.shareUrl = fragment.shareUrlPrefix + fragment.wkid;
                        }
                        fragment.voiceAuthor = ((WorksModel) fragment.worksList.get(adapterPosition)).getVoiceAuthor();
                        fragment.headPath = ((WorksModel) fragment.worksList.get(adapterPosition)).getHeadPath();
                        // Priced as EditVoiceActivity prices a new work: a VIP speaker's (feature
                        // "1") by its length, a free speaker's "0".
                        fragment.payMoney = "1".equals(((WorksModel) fragment.worksList.get(adapterPosition)).getFeature()) ? EditVoiceActivity.workPrice(((WorksModel) fragment.worksList.get(adapterPosition)).getTxtnum()) : "0";
                        // Order time and number reuse the formatted creation time and the work id.
                        fragment.orderTime = fragment.worksTime;
                        fragment.orderNumber = fragment.wkid;
                        fragment.audioTime = ((WorksModel) fragment.worksList.get(adapterPosition)).getAudioutime();
                        // The nested id checks route export, more and play clicks; any other view,
                        // such as the row itself, opens the work.
                        int id = v.getId();
                        if (id != R.id.ll_export) {
                            if (id != R.id.ll_more) {
                                if (id != R.id.ll_play) {
                                    // openType is set to "1" before openWorks is called with the
                                    // same wkid.
                                    fragment.openType = "1";
                                    fragment.openWorks(fragment.wkid);
                                } else if (ToastUtils.isExpired(fragment.audioTime)) {
                                    fragment.showExpiredTip();
                                } else {
                                    int playStatus = ((WorksModel) fragment.worksList.get(adapterPosition)).getPlayStatus();
                                    // playPosition is recorded for both the pause and the play
                                    // path.
                                    fragment.playPosition = adapterPosition;
                                    // Both loading (1) and playing (2) lead to pause; only status
                                    // 0 starts playback. No status is changed on the pause path
                                    // here.
                                    if (playStatus != 0) {
                                        fragment.audioPlayer.pause();
                                    } else {
                                        // mark only the clicked item as playing
                                        for (int index = 0; index < fragment.worksList.size(); index++) {
                                            if (index == adapterPosition) {
                                                ((WorksModel) fragment.worksList.get(index)).setPlayStatus(2);
                                            } else {
                                                ((WorksModel) fragment.worksList.get(index)).setPlayStatus(0);
                                            }
                                        }
                                        // Plays musicPath with the title, author and avatar copied
                                        // above.
                                        fragment.audioPlayer.play(fragment.musicPath, fragment.worksName, fragment.voiceAuthor, fragment.headPath);
                                    }
                                    // Redraws all rows so they reflect the current play statuses.
                                    fragment.worksAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A fresh listener per click captures this item's wktype and
                                // position; the dialog itself is the fragment's shared instance.
                                fragment.moreDialog.setOnClickBottomListener(new WorksMoreDialogListener(fragment, wktype, adapterPosition));
                                fragment.moreDialog.show();
                            }
                        } else if (ToastUtils.isExpired(fragment.audioTime)) {
                            fragment.showExpiredTip();
                        } else {
                            // A new export dialog per click, built on the fragment's activity;
                            // requireActivity throws if the fragment is not attached.
                            SelectExportDialog dialog = new SelectExportDialog(fragment.requireActivity());
                            dialog.setCancelable(true);
                            // The listener receives this item's crgstatus along with the fragment
                            // and the dialog it belongs to.
                            dialog.setOnClickBottomListener(new SelectExportListener(fragment, dialog, crgstatus));
                            dialog.show();
                        }
                    }
                }
            }
        }
    }
}
