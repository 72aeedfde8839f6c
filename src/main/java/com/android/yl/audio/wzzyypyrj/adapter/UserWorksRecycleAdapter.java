/*
 * Shows a user's saved audio works in a RecyclerView and routes taps on each row either to
 * playback or to one editing tool. onBindViewHolder draws each row from its WorksModelNew and
 * reveals the tool button that matches formType. The ViewHolder's click handler treats
 * itemClickListener as a UserWorksFragment and works directly on that fragment's worksList,
 * mediaPlayer, selection fields and worksAdapter, then has the adapter redraw. Play status is
 * shared through the model objects: the click handler writes it, and the next bind reads it to
 * choose the icon, spinner and label.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.MusicActivity;
import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import com.android.yl.audio.wzzyypyrj.bean.model.WorksModelNew;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioCutDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioFormatConversionDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioModifyDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioVolUpDialog;
import com.android.yl.audio.wzzyypyrj.fragment.tool.UserWorksFragment;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.bumptech.glide.Glide;

import statistics.StatisticsUtils;
import util.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class UserWorksRecycleAdapter extends RecyclerView.Adapter {

    /**
     * Rows are read from this list by index, while the click handler indexes fragment.worksList
     * with the same position, so both lists must hold the same works in the same order.
     */
    public List<WorksModelNew> works;
    public Context context;
    /**
     * Must be a UserWorksFragment, because onClick casts it to that class; while it is null, taps
     * on a row do nothing.
     */
    public UserWorksItemClickListener itemClickListener;
    /**
     * With the default of -1 no row matches, so tvLoadAll stays hidden on every row until another
     * value is assigned.
     */
    public int selectedPosition = -1;//选中的位置
    /**
     * Chooses the tool button shown on every row; a value other than the FORM_ constants checked
     * in onBindViewHolder reveals none of them.
     */
    public String formType;


    public UserWorksRecycleAdapter(Context context, List<WorksModelNew> infos, String formType) {
        this.context = context;
        this.works = infos;
        this.formType = formType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(2131427533, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        WorksModelNew model = works.get(position);

        // An empty or null head path loads the drawable that also serves as placeholder and error
        // image, so rows without an avatar go through the same request chain, including
        // BuilderHelpers.circleCrop, as rows that have one.
        if (TextUtils.isEmpty(model.getHeadPath())) {
            androidx.activity.result.BuilderHelpers.circleCrop(Glide.with(context).load(2131165402).centerCrop()
                    .placeholder(2131165402).error(2131165402)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(mholder.imgHead);
        } else {
            androidx.activity.result.BuilderHelpers.circleCrop(Glide.with(context).load(model.getHeadPath()).centerCrop()
                    .placeholder(2131165402).error(2131165402)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(mholder.imgHead);
        }
        // Status 1 hides the play icon and shows the progress bar. Status 2 shows the icon with
        // one drawable, and any other value, including the 0 that onClick gives stopped rows,
        // shows the other drawable. Statuses 1 and 2 both get the pause label; every other value
        // gets the play label.
        int playStatus = model.getPlayStatus();
        if (playStatus == 1) {
            mholder.imgPlay.setVisibility(View.GONE);
            mholder.progressBar.setVisibility(View.VISIBLE);
            mholder.tvPlay.setText("暂停");
        } else if (playStatus == 2) {
            mholder.imgPlay.setVisibility(View.VISIBLE);
            mholder.progressBar.setVisibility(View.GONE);
            mholder.imgPlay.setImageResource(2131165578);
            mholder.tvPlay.setText("暂停");
        } else {
            mholder.imgPlay.setVisibility(View.VISIBLE);
            mholder.progressBar.setVisibility(View.GONE);
            mholder.imgPlay.setImageResource(2131165577);
            mholder.tvPlay.setText("播放");
        }

        mholder.tvName.setText(model.getWorksName());
        mholder.tvAuthor.setText(model.getVoiceAuthor());
        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it showed before.
        if (selectedPosition == position) {
            mholder.tvLoadAll.setVisibility(View.VISIBLE);
        } else {
            mholder.tvLoadAll.setVisibility(View.GONE);
        }

        String bgName = model.getBgName();
        // A null or empty background music name is shown as the word for none instead of a blank.
        if (TextUtils.isEmpty(bgName)) {
            bgName = "无";
        }
        mholder.tvBgMusicName.setText(bgName);
        mholder.tvTime.setText(TimeUtils.formatTime(model.getCtime()));

        // The split button's background follows the model's toolSelect flag, which the split click
        // toggles.
        if (model.isToolSelect()) {
            mholder.img_split.setBackgroundResource(2131165638);
        } else {
            mholder.img_split.setBackgroundResource(2131165637);
        }

        int type = ToolMusicActivity.DEFAULT_FLAG;
        // Only VISIBLE is set here, never GONE. Since formType is fixed for the adapter, every row
        // asks for the same button, and the other buttons keep the visibility the layout declares.
        // FORM_ZPPJ and FORM_ZPPJ_2 both show the split button.
        if ("FORM_YPXG".equals(formType)) {
            mholder.layout_voice_modfiy.setVisibility(View.VISIBLE);
        } else if ("FORM_GSZH".equals(formType)) {
            mholder.layout_voice_format_conversion.setVisibility(View.VISIBLE);
        } else if ("FORM_YLFD".equals(formType)) {
            mholder.layout_voice_up.setVisibility(View.VISIBLE);
        } else if ("FORM_YPBS".equals(formType)) {
            mholder.layout_voice_change.setVisibility(View.VISIBLE);
        } else if ("FORM_YPJC".equals(formType)) {
            mholder.layout_voice_cut.setVisibility(View.VISIBLE);
        } else if ("FORM_JBJY".equals(formType)) {
            mholder.layout_voice_add_bg.setVisibility(View.VISIBLE);
        } else if ("FORM_ZPPJ".equals(formType) || "FORM_ZPPJ_2".equals(formType)) {
            mholder.layout_voice_split.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is replaced with an empty one, so the adapter reports zero rows instead of
        // throwing, and later binds use that new list.
        if (works == null) {
            works = new ArrayList<>();
        }

        return works.size();
    }

    /**
     * Binds its views through ButterKnife and handles taps on the whole row, the play button and
     * every tool button in a single onClick, telling them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.imgHead)
        public ImageView imgHead;
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvAuthor)
        public TextView tvAuthor;
        @BindView(R.id.imgPlay)
        public ImageView imgPlay;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.tvPlay)
        public TextView tvPlay;
        @BindView(R.id.llPlay)
        public LinearLayout llPlay;
        @BindView(R.id.tvLoadAll)
        public TextView tvLoadAll;
        @BindView(R.id.tvBgMusicName)
        public TextView tvBgMusicName;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.layout_voice_up)
        public LinearLayout layout_voice_up;
        @BindView(R.id.layout_voice_format_conversion)
        public LinearLayout layout_voice_format_conversion;
        @BindView(R.id.layout_voice_modfiy)
        public LinearLayout layout_voice_modfiy;
        @BindView(R.id.layout_voice_change)
        public LinearLayout layout_voice_change;
        @BindView(R.id.layout_voice_cut)
        public LinearLayout layout_voice_cut;
        @BindView(R.id.layout_voice_add_bg)
        public LinearLayout layout_voice_add_bg;
        @BindView(R.id.layout_voice_split)
        public LinearLayout layout_voice_split;
        @BindView(R.id.img_split)
        public ImageView img_split;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come before the setOnClickListener calls, because the fields are null
            // until it fills them.
            ButterKnife.bind(this, itemView);
            // A tap on the row itself reaches onClick with the row's id, matches no branch, and
            // only updates the fragment's selected name and path.
            itemView.setOnClickListener(this);
            llPlay.setOnClickListener(this);
            layout_voice_up.setOnClickListener(this);
            layout_voice_format_conversion.setOnClickListener(this);
            layout_voice_modfiy.setOnClickListener(this);
            layout_voice_change.setOnClickListener(this);
            layout_voice_cut.setOnClickListener(this);
            layout_voice_add_bg.setOnClickListener(this);
            layout_voice_split.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder is unbound
            // or an update is pending; the range check on the fragment's list skips such taps as
            // well as positions past its end.
            if (itemClickListener != null) {
                int position = getAdapterPosition();
                UserWorksFragment fragment = (UserWorksFragment) itemClickListener;
                if (position >= 0 && position < fragment.worksList.size()) {
                    // Name and path are stored on the fragment before the dispatch by id, so every
                    // branch below reads the tapped work from these fields.
                    fragment.selectedWorksName = ((WorksModelNew) fragment.worksList.get(position)).getWorksName();
                    fragment.selectedMusicPath = ((WorksModelNew) fragment.worksList.get(position)).getMusicPath();
                    int id = v.getId();
                    if (id == R.id.llPlay) {
                        int playStatus = ((WorksModelNew) fragment.worksList.get(position)).getPlayStatus();
                        fragment.playingIndex = position;
                        // Any non-zero status makes the tap stop playback through the fragment,
                        // and only a row at status 0 starts it. playingIndex is set to the tapped
                        // row in both cases.
                        if (playStatus != 0) {
                            fragment.stopPlay();
                        } else {
                            // only the clicked item is marked as playing
                            for (int i = 0; i < fragment.worksList.size(); i++) {
                                if (i == position) {
                                    ((WorksModelNew) fragment.worksList.get(i)).setPlayStatus(1);
                                } else {
                                    ((WorksModelNew) fragment.worksList.get(i)).setPlayStatus(0);
                                }
                            }
                            String musicPath = fragment.selectedMusicPath;
                            String worksName = fragment.selectedWorksName;
                            // Before the local player starts, an intent with the CLOSE action is
                            // sent to MediaService, and the play is recorded with the work's name
                            // and path.
                            Intent intent = new Intent(fragment.getActivity(), MediaService.class);
                            intent.setAction("com.yz.studio.booknotify.CLOSE");
                            fragment.requireActivity().startService(intent);
                            StatisticsUtils.recordPlay(worksName, musicPath);
                            try {
                                // The player is created once and then reused. reset returns it to
                                // the idle state that setDataSource requires, and prepareAsync
                                // returns at once, so the row keeps showing the progress bar for
                                // status 1 until other code changes the status.
                                if (fragment.mediaPlayer == null) {
                                    fragment.mediaPlayer = new MediaPlayer();
                                    fragment.mediaPlayer.setVolume(1.0F, 1.0F);
                                }
                                fragment.mediaPlayer.reset();
                                fragment.mediaPlayer.setDataSource(musicPath);
                                fragment.mediaPlayer.prepareAsync();
                            } catch (IOException e) {
                                // The error is only logged, and the clicked item returns to the
                                // stopped status.
                                e.printStackTrace();
                                ((WorksModelNew) fragment.worksList.get(position)).setPlayStatus(0);
                            }
                        }
                        // Runs after both the stop path and the start path. The loop above changes
                        // other rows as well, so the whole list redraws with the updated statuses.
                        fragment.worksAdapter.notifyDataSetChanged();
                    } else if (id == R.id.layout_voice_add_bg) {
                        // Each tool branch copies the selected name and path, stops playback
                        // first, and then passes them to MusicActivity or to an editing dialog
                        // built on the fragment's activity.
                        String worksName = fragment.selectedWorksName;
                        String musicPath = fragment.selectedMusicPath;
                        fragment.stopPlay();
                        Intent intent = new Intent(fragment.getActivity(), MusicActivity.class);
                        intent.putExtra("origMusicTitle", worksName);
                        intent.putExtra("origMusicPath", musicPath);
                        fragment.getActivity().startActivity(intent);
                    } else if (id == R.id.layout_voice_change) {
                        String worksName = fragment.selectedWorksName;
                        String musicPath = fragment.selectedMusicPath;
                        fragment.stopPlay();
                        AudioChangeDialog dialog = new AudioChangeDialog(fragment.getActivity(), worksName, musicPath, false);
                        dialog.setCancelable(true);
                        dialog.show();
                    } else if (id == R.id.layout_voice_cut) {
                        String worksName = fragment.selectedWorksName;
                        String musicPath = fragment.selectedMusicPath;
                        fragment.stopPlay();
                        AudioCutDialog dialog = new AudioCutDialog(fragment.getActivity(), worksName, musicPath);
                        dialog.setCancelable(true);
                        dialog.show();
                    } else if (id == R.id.layout_voice_format_conversion) {
                        String worksName = fragment.selectedWorksName;
                        String musicPath = fragment.selectedMusicPath;
                        fragment.stopPlay();
                        AudioFormatConversionDialog dialog = new AudioFormatConversionDialog(fragment.getActivity(),
                                worksName, musicPath);
                        dialog.setCancelable(true);
                        dialog.show();
                    } else if (id == R.id.layout_voice_modfiy) {
                        String worksName = fragment.selectedWorksName;
                        String musicPath = fragment.selectedMusicPath;
                        fragment.stopPlay();
                        AudioModifyDialog dialog = new AudioModifyDialog(fragment.getActivity(), worksName, musicPath);
                        dialog.setCancelable(true);
                        dialog.show();
                    } else if (id == R.id.layout_voice_split) {
                        // Toggles the row's toolSelect flag and redraws, so onBindViewHolder swaps
                        // the split button's background. The flag is kept on the model, so the
                        // choice survives scrolling and rebinding.
                        if (fragment.worksList.size() > position) {
                            WorksModelNew works = (WorksModelNew) fragment.worksList.get(position);
                            works.setToolSelect(!((WorksModelNew) fragment.worksList.get(position)).isToolSelect());
                            fragment.worksAdapter.notifyDataSetChanged();
                        }
                    } else if (id == R.id.layout_voice_up) {
                        String worksName = fragment.selectedWorksName;
                        String musicPath = fragment.selectedMusicPath;
                        fragment.stopPlay();
                        AudioVolUpDialog dialog = new AudioVolUpDialog(fragment.getActivity(), worksName, musicPath);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * Declares no methods; it only marks the object that onClick casts to UserWorksFragment.
     */
    public interface UserWorksItemClickListener {
    }

}
