/*
 * Lists the device's mp3 files, lets the user preview one at a time, filter them by a keyword, and
 * open a screen or dialog for a chosen file. onCreateView builds the adapter over musicList,
 * starts an asynchronous load whose handle is kept in subscription, and prepares one MediaPlayer
 * shared by every row. scanMusicFiles walks directories recursively and posts each entry for
 * musicList, with its refresh, to the UI thread. Each row's play status and toolSelect flag live in the
 * model objects, and the adapter draws from them. stopPlayback resets the player and clears every
 * status. L releases the player and disposes of the load.
 */
package com.android.yl.audio.wzzyypyrj.fragment.tool;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.MusicActivity;
import com.android.yl.audio.wzzyypyrj.adapter.LocalMusicRecycleViewAdapter;
import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;
import com.android.yl.audio.wzzyypyrj.dialog.AudioChangeDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioCutDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioFormatConversionDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioModifyDialog;
import com.android.yl.audio.wzzyypyrj.dialog.AudioVolUpDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import callback.LocalMusicCompletionListener;
import callback.LocalMusicLoadConsumer;
import callback.LocalMusicPreparedListener;
import callback.LocalMusicSource;

import app.util.ToastUtils;

import video.VideoUtil;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 全部音频
 */
public class LocalMusicFragment extends Fragment implements LocalMusicRecycleViewAdapter.ItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linear_loading)
    public LinearLayout linearLoading;
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.tv_search)
    public TextView tvSearch;

    @BindView(R.id.linear_search)
    public LinearLayout linearSearch;
    /**
     * Kept across view re-creation: onCreateView only inflates when this is still null, so a
     * second call reuses the same hierarchy.
     */
    public View rootView;

    /**
     * Holds musicList itself, so the list is changed in place and then notifyDataSetChanged is
     * called to redraw it.
     */
    public LocalMusicRecycleViewAdapter adapter;
    /**
     * 所有音频文件数组
     */
    public ArrayList<LocalMusicModel> musicList = new ArrayList<>();
    /**
     * 备份所有音频文件数组
     */
    public ArrayList<LocalMusicModel> allMusicList = new ArrayList<>();

    /**
     * One player for all rows, so starting one preview replaces any other. It is null after L
     * until onCreateView builds a new one.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Read from the "form" argument in J and passed on to the adapter; it stays null when no
     * arguments were set.
     */
    public String form;

    /**
     * Handle of the load started in onCreateView, kept so L can dispose of it if it is still
     * running.
     */
    public Disposable subscription;
    /**
     * Starts at -1 and later holds the last position whose preview button was pressed, whether
     * that press started or stopped playback.
     */
    public int playingIndex = -1;
    public String keyword;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            form = arguments.getString("form");
        }


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(2131427488, container, false);
        }
        // Binding must come before any use of recyclerView, linearLoading or linearSearch below.
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocalMusicRecycleViewAdapter(getActivity(), musicList,form);
        recyclerView.setAdapter(adapter);
        // Row clicks come back to onItemClick with the row's position and the view that was
        // tapped.
        adapter.itemClickListener = this;

        // As the load starts, the loading panel is shown and the search bar is hidden.
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);

        //加载音频文件
        Observable observable = Observable.create(new LocalMusicSource(this));
        // The returned handle is cast and stored so that L can dispose of an unfinished load.
        subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocalMusicLoadConsumer(this));

        //播放器
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // The listeners are set again on every view creation, and each one receives this fragment.
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new LocalMusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new LocalMusicCompletionListener(this));

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset, released and then set to null, so stopPlayback skips it
        // and the next onCreateView makes a fresh one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Disposal is skipped when there is no handle or the load has already ended.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // stopPlayback also sets every row back to status 0, so no row still shows as playing.
        stopPlayback();
    }

    @Override
    public final void onItemClick(View view, int position) {
        // A stale position, such as -1 or one past the end after a search shrank the list, is
        // ignored before any lookup.
        if (position >= musicList.size() || position < 0) {
            return;
        }
        String title = musicList.get(position).getMusicName();
        String path = musicList.get(position).getMusicPath();
        // Every case except the toolSelect toggle and the preview stops playback first, then opens
        // a screen or dialog with the row's title and path.
        switch (view.getId()) {
            case 2131231130:
                stopPlayback();
                Intent intent = new Intent(getActivity(), MusicActivity.class);
                intent.putExtra("origMusicTitle", title);
                intent.putExtra("origMusicPath", path);
                getActivity().startActivity(intent);
                break;
            case 2131231133:
                stopPlayback();
                AudioFormatConversionDialog audioFormatConversionDialog = new AudioFormatConversionDialog(getActivity(), title, path);
                audioFormatConversionDialog.setCancelable(true);
                audioFormatConversionDialog.show();
                break;
            case 2131231134:
                stopPlayback();
                AudioModifyDialog audioModifyDialog = new AudioModifyDialog(getActivity(), title, path);
                audioModifyDialog.setCancelable(true);
                audioModifyDialog.show();
                break;
            case 2131231136:
                //音量调节
                stopPlayback();
                AudioVolUpDialog audioVolUpDialog = new AudioVolUpDialog(getActivity(), title, path);
                audioVolUpDialog.setCancelable(true);
                audioVolUpDialog.show();
                break;
            case 2131231132:
                //音频裁剪
                stopPlayback();
                AudioCutDialog audioCutDialog = new AudioCutDialog(getActivity(), title, path);
                audioCutDialog.setCancelable(true);
                audioCutDialog.show();
                break;
            case 2131231131:
                stopPlayback();
                AudioChangeDialog audioChangeDialog = new AudioChangeDialog(getActivity(), title, path, true);
                audioChangeDialog.setCancelable(true);
                audioChangeDialog.show();
                break;
            case 2131231135:
                // Flips the row's toolSelect flag and redraws the whole list; playback is left as
                // it is.
                if (musicList.size() > position) {
                    musicList.get(position).setToolSelect(!musicList.get(position).isToolSelect());
                    adapter.notifyDataSetChanged();
                }
                break;
            case 2131231230:
                //试听处理
                int status = musicList.get(position).getPlayStatus();
                playingIndex = position;
                if (status == 0) {
                    //播放
                    for (int i = 0; i < musicList.size(); i++) {
                        if (i == position) {
                            musicList.get(i).setPlayStatus(1);
                        } else {
                            musicList.get(i).setPlayStatus(0);
                        }
                    }
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(musicList.get(position).getMusicPath());
                        // Preparation is asynchronous, so this returns at once; what follows once
                        // the file is prepared is handled by LocalMusicPreparedListener.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        musicList.get(position).setPlayStatus(0);
                    }
                } else {
                    // Pressing a row whose status is not 0 stops playback and clears every row,
                    // not only this one.
                    stopPlayback();
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 点击搜索的时候
     */
    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // A null or empty text becomes "", so the loop below matches every entry.
                keyword = androidx.activity.result.StringHelpers.trimmedText(etKey);
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                }
                //重新搜索
                ArrayList<LocalMusicModel> toList = new ArrayList<>();
                // Filtering always starts from allMusicList, so each search begins from the full
                // list and never from the previous result. String.contains is a case-sensitive
                // substring test: "love" matches "my love song" but not "Love".
                for (LocalMusicModel musicBean : allMusicList) {
                    if (musicBean.getMusicName().contains(keyword)) {
                        toList.add(musicBean);
                    }
                }
                // Cleared and refilled in place, because the adapter holds this same list object.
                musicList.clear();
                musicList.addAll(toList);
                adapter.notifyDataSetChanged();
                ToastUtils.hideSoftInput(requireActivity());
                break;
        }
    }

    /**
     * 递归调用获取本地手机的MP3文件
     */
    public final void scanMusicFiles(final File[] files) {
        // File.listFiles returns null for an unreadable directory, and that branch then adds
        // nothing.
        if (files != null) {
            for (final File file : files) {
                if (file.isDirectory()) {
                    // 如果是文件夹或目录则递归调用自身
                    if (file.getName().equals("Android") ||
                            file.getName().equals("0_peiyin_mp4") ||
                            file.getName().equals("acache")) {
                        continue;
                    }
                    if (file.getName().equals("system") ||
                            file.getName().equals("amap") ||
                            file.getName().equals("backup") ||
                            file.getName().equals("alipay") ||
                            file.getName().equals("backups") ||
                            file.getName().equals("baiduMap") ||
                            file.getName().equals("DCIM") ||
                            file.getName().equals("log") ||
                            file.getName().equals("pictures") ||
                            file.getName().equals("picture") ||
                            file.getName().equals("Documents") ||
                            file.getName().equals("Movies") ||
                            file.getName().equals("msc") ||
                            file.getName().equals("tbs") ||
                            file.getName().startsWith(".")) {
                        continue;
                    }
                    // The recursion goes as deep as the folders are nested.
                    scanMusicFiles(file.listFiles());
                } else {
                    // 如果是文件，则进行MP3文件的判断
                    String fileName = file.getName();
                    // The size text is worked out for every file, before its extension is checked.
                    String musicSize = VideoUtil.getFileMB(file.length());
                    // Only a lower-case ".mp3" ending matches, so "Song.MP3" is not listed.
                    if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".mp3")) {
                        // Files whose size text equals "0MB" are left out.
                        if (!"0MB".equals(musicSize)) {
                            // replace removes every ".mp3" in the name and the tag removal takes
                            // out only one kind of tag. For example, "song[mqms2].mp3" becomes
                            // "song[mqms2]" and then "song".
                            String fileName2 = fileName.replace(".mp3", "");
                            if (fileName2.contains("[mqms2]")) {
                                fileName2 = fileName2.replace("[mqms2]", "");
                            } else if (fileName2.contains("[mqms]")) {
                                fileName2 = fileName2.replace("[mqms]", "");
                            }
                            // The display name, full path and size text are set; the remaining
                            // number and flags start at 0 and false.
                            LocalMusicModel bean = new LocalMusicModel(fileName2,
                                    file.getPath(),
                                    musicSize,
                                    0, false, false, false);
                            // The entry is added and a full redraw is done on the UI thread for
                            // each file found, since the list and views may only be touched there.
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    musicList.add(bean);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    public final void stopPlayback() {
        // After L has released the player the field is null, and nothing happens.
        if (mediaPlayer != null) {
            // stop followed by reset returns the player to its idle state, so a later
            // setDataSource is accepted.
            mediaPlayer.stop();
            mediaPlayer.reset();
            //停止播放，设置所有状态为0
            if (musicList.size() > 0) {
                for (LocalMusicModel musicBean : musicList) {
                    musicBean.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    // Names ToolMusicActivity uses: the shown list (the one the user ticks) and the calls that
    // stop playback.
    public ArrayList<LocalMusicModel> dataList = musicList;

    /** The tool screen switched tabs: this list stops playing. */
    public void onTabSwitched() {
        stopPlayback();
    }

    public void r0() {
        stopPlayback();
    }
}
