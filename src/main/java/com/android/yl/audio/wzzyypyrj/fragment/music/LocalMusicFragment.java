/*
 * Lists mp3 files found on device storage, lets the user preview one at a time, and lets the user
 * pick one as background music. onCreateView starts a storage scan and wires a single MediaPlayer,
 * and scanMusicFiles adds each found file to displayList. The start button on a row toggles its
 * preview, while any other click on a row posts a sticky BgMusicEvent on the default EventBus. At
 * most one row has playStatus 1 while it is being previewed, and stopPlayback sets every row back
 * to 0. The search button filters allMusic into displayList, and between onStart and onStop the
 * fragment listens on EventBus for a stop request.
 */
package com.android.yl.audio.wzzyypyrj.fragment.music;

import android.media.MediaPlayer;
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
import com.android.yl.audio.wzzyypyrj.adapter.LocalMusicRecycleViewAdapter;
import com.android.yl.audio.wzzyypyrj.bean.event.BgMusicEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.model.LocalMusicModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import o3.MusicCompletionListener;
import o3.MusicPreparedListener;
import o3.MusicScanSource;
import o3.ScanFinishedConsumer;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import y1.FileSizeUtils;

import app.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class LocalMusicFragment extends Fragment implements LocalMusicRecycleViewAdapter.ItemClickListener {
    @BindView(2131231358)
    public RecyclerView recyclerView;
    @BindView(2131231166)
    public LinearLayout linearLoading;
    @BindView(2131230934)
    public EditText etKey;
    @BindView(2131231762)
    public TextView tvSearch;
    @BindView(2131231171)
    public LinearLayout linearSearch;

    public String searchKey;
    /**
     * Backs the adapter directly, and each change to it is followed by notifyDataSetChanged.
     */
    public ArrayList displayList = new ArrayList<>();
    /**
     * Source list for the search filter; search results are copied from it into displayList.
     */
    public ArrayList allMusic = new ArrayList<>();
    public Disposable searchDisposable;
    public LocalMusicRecycleViewAdapter adapter;
    public View rootView;
    public MediaPlayer mediaPlayer;
    /**
     * Index of the row last tapped with the start button; stays at -1 until one is tapped.
     */
    public int currentPosition = -1;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so a second call reuses it and only
        // rebinds the views and rebuilds the adapter.
        if (rootView == null) {
            rootView = inflater.inflate(2131427488, container, false);
        }
        ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given displayList itself, so later edits to that list appear after
        // notifyDataSetChanged.
        adapter = new LocalMusicRecycleViewAdapter(getActivity(), displayList, "");
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this;
        // The loading row stays visible and search stays hidden until the scan result arrives.
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        // Scan local storage on the io scheduler and deliver the result on the main thread
        searchDisposable = Observable.create(new MusicScanSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ScanFinishedConsumer(this));

        // One player is created per fragment instance and reused for every preview; onDestroy
        // releases it and clears the field.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this block mediaPlayer is null, so any later stopPlayback call does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Disposing stops a running scan from delivering its result after the fragment is
        // destroyed.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            Objects.requireNonNull(searchDisposable).dispose();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops any preview when the fragment leaves the screen.
        stopPlayback();
        // Removes every sticky event on the default bus, not only events posted here, so a pending
        // BgMusicEvent is cleared as well.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Out-of-range positions, including -1, return without any effect.
        if (position >= displayList.size() || position < 0) return;
        String musicTitle = ((LocalMusicModel) displayList.get(position)).getMusicName();
        String musicPath = ((LocalMusicModel) displayList.get(position)).getMusicPath();
        if (view.getId() == R.id.local_music_start_btn) {
            int playStatus = ((LocalMusicModel) displayList.get(position)).getPlayStatus();
            currentPosition = position;
            // A row already marked as playing stops every preview. A row at 0 becomes the only row
            // marked 1 before its file is loaded.
            if (playStatus != 0) {
                stopPlayback();
            } else {
                for (int i = 0; i < displayList.size(); i++) {
                    if (i == position) {
                        ((LocalMusicModel) displayList.get(i)).setPlayStatus(1);
                    } else {
                        ((LocalMusicModel) displayList.get(i)).setPlayStatus(0);
                    }
                }
                try {
                    // reset returns the player to its idle state, so a new data source can be set
                    // even while another file is loaded or playing.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(musicPath);
                    // prepareAsync returns at once; the prepared listener set in onCreateView is
                    // called when the file is ready.
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    ((LocalMusicModel) displayList.get(position)).setPlayStatus(0);
                    ToastUtils.showToast("无法播放该音频");
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // Sticky posting keeps the event on the bus, so a subscriber that registers later
            // still receives the latest one.
            BgMusicEvent bgMusicEvent = new BgMusicEvent(musicTitle, "", 999999, musicPath);
            EventBus.getDefault().postSticky(bgMusicEvent);
        }
    }

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // A null or empty key becomes "". Since every string contains "", an empty search
            // shows the whole allMusic list.
            searchKey = androidx.activity.result.StringHelpers.trimmedText(etKey);
            if (TextUtils.isEmpty(searchKey)) {
                searchKey = "";
            }
            ArrayList tempList = new ArrayList<>();
            for (LocalMusicModel model : (ArrayList<LocalMusicModel>) allMusic) {
                // Matching is a case-sensitive substring test, so "rain" finds "my rain song" but
                // not "Rain".
                if (model.getMusicName().contains(searchKey)) {
                    tempList.add(model);
                }
            }
            displayList.clear();
            displayList.addAll(tempList);
            adapter.notifyDataSetChanged();
            ToastUtils.hideSoftInput(requireActivity());
        }
    }

    /**
     * Sticky delivery on the main thread means a stop request posted before this fragment
     * registered still stops playback once onStart registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void pubEvents(PubEventBus pubEventBus) {
        if ("STOPBGMUSIC".equals(pubEventBus.getEventType())) {
            stopPlayback();
        }
    }

    // Recursively collects non-empty mp3 files, skipping system and app folders
    public final void scanMusicFiles(File[] files) {
        // listFiles returns null for unreadable or non-directory paths, so the recursion stops
        // there.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                String dirName = file.getName();
                // Folder names are compared exactly and case-sensitively, and any name starting
                // with a dot is also skipped; every other folder is scanned recursively.
                if (!dirName.equals("awx_studio") && !dirName.equals("awx_pyzs") && !dirName.equals("0_peiyin_mp3") &&
                        !dirName.equals("0_peiyin_file") && !dirName.equals("Android") && !dirName.equals("0_peiyin_mp4") &&
                        !dirName.equals("acache") && !dirName.equals("system") && !dirName.equals("amap") &&
                        !dirName.equals("backup") && !dirName.equals("alipay") && !dirName.equals("backups") &&
                        !dirName.equals("baiduMap") && !dirName.equals("DCIM") && !dirName.equals("log") &&
                        !dirName.equals("pictures") && !dirName.equals("picture") && !dirName.equals("Documents") &&
                        !dirName.equals("Movies") && !dirName.equals("msc") && !dirName.equals("tbs") &&
                        !dirName.equals("awx_pyy") && !dirName.startsWith(".")) {
                    scanMusicFiles(file.listFiles());
                }
            } else {
                String fileName = file.getName();
                String fileSize = FileSizeUtils.formatSize(file.length());
                // Only names ending in lower-case ".mp3" qualify, and files whose formatted size
                // is exactly "0MB" are left out.
                if (!TextUtils.isEmpty(fileName) && fileName.endsWith(".mp3") && !"0MB".equals(fileSize)) {
                    // replace removes every ".mp3" in the name, not only the extension.
                    String musicTitle = fileName.replace(".mp3", "");
                    // Only one tag is removed, and "[mqms2]" is checked first, so
                    // "song[mqms2].mp3" gives "song".
                    if (musicTitle.contains("[mqms2]")) {
                        musicTitle = musicTitle.replace("[mqms2]", "");
                    } else if (musicTitle.contains("[mqms]")) {
                        musicTitle = musicTitle.replace("[mqms]", "");
                    }
                    // Each new row starts with playStatus 0, meaning it is not being previewed.
                    final LocalMusicModel model = new LocalMusicModel(musicTitle, file.getPath(), fileSize, 0, false, false, false);
                    // The scan can run off the main thread, so each found file is added and
                    // refreshed through runOnUiThread.
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displayList.add(model);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * Does nothing once the player has been released. Otherwise it stops and resets the player,
     * then clears every row's playStatus and refreshes the list.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (displayList.size() > 0) {
                Iterator it = displayList.iterator();
                while (it.hasNext()) {
                    ((LocalMusicModel) it.next()).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
