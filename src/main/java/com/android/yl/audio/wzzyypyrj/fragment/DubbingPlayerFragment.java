/*
 * Shows a list of anchors passed in as JSON, letting the user preview each sample or pick one for
 * dubbing. H requires the host context to implement PlaybackListener, J parses the
 * "exampleListString" argument, and K builds the list around one reused MediaPlayer. A click on
 * the play control toggles which row plays, with at most one row marked playing. Any other click
 * hands the anchor's thirteen settings to the host through startPlayback. stopPlayback returns
 * every row to idle and runs from clicks, U and n0.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.adapter.CompositeAnchorListRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.listener.DubbingCompletionListener;
import app.listener.DubbingPreparedListener;

/**
 * 这是配音器主播列表类
 * 1. 多路复用同一个网络播放器资源
 * 2. recycleview 显示所有主播
 */

public class DubbingPlayerFragment extends Fragment implements CompositeAnchorListRecycleAdapter.OnItemClickListener {
    @BindView(2131231358)
    public RecyclerView recyclerView;

    public View rootView;
    public CompositeAnchorListRecycleAdapter adapter;
    /**
     * The host context as cast in H; onItemClick still checks it for null before use.
     */
    public PlaybackListener playbackListener;
    /**
     * Replaced by the parsed list in J. The adapter shares this same list object, so status
     * changes show after notifyDataSetChanged.
     */
    public List<ZhuboListBean> playList = new ArrayList<>();
    public MediaPlayer mediaPlayer; // 网络播放多路复用
    public int playingIndex = -1;  // 正在播放的位置

    // 向外部通讯接口,传出选中主播的信息
    public interface PlaybackListener {
        /**
         * Parameters follow the order in which onItemClick reads the bean's getters, all passed as
         * strings.
         */
        void startPlayback(String speakername, String zbcover, String speakercode,
                           String zbdesp, String zbid, String pause,
                           String ispitch, String emotion, String feature,
                           String isemotion, String zbmusicurl, String speed,
                           String pitch);
    }


    /**
     * 每次碎片在activity加载的时候初始化外部交互接口
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface fails here with a new
            // ClassCastException that includes the context's text.
            playbackListener = (PlaybackListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnArticleSelectedListener");
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Expected to hold a JSON array of ZhuboListBean, matching DubbingZhuboListTypeToken.
            String jsonAnchorList = bundle.getString("exampleListString");
            Type type = new DubbingZhuboListTypeToken().getType();
            Gson gson = new Gson();
            List<ZhuboListBean> parsedList = gson.fromJson(jsonAnchorList, type);
            if (parsedList != null) {
                playList = parsedList;
            }
            bundle.clear(); //用完清空数据
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only on the first call; uses the same layout id as CompositeAnchorListFragment.
        if (rootView == null) {
            rootView = inflater.inflate(2131427485, container, false);
        }
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CompositeAnchorListRecycleAdapter(getActivity(), playList);
        recyclerView.setAdapter(adapter);
        // Row clicks from the adapter come back to onItemClick.
        adapter.listener = this;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true); // 播放的时候保持屏幕常亮
        // These listeners receive this fragment so they can work with its player and playList.
        mediaPlayer.setOnPreparedListener(new DubbingPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new DubbingCompletionListener(this));
        return rootView;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player and nulls it, after which stopPlayback does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Going out of view stops any sample and clears the playing marks.
            stopPlayback();
        }
    }


    @Override
    public final void onItemClick(View view, int position) {
        // Ignores positions outside playList, such as -1 or playList.size().
        if (position < 0 || position >= playList.size()) {
            return;
        }
        int vid = view.getId();
        // One fixed view id means the play control; any other view id counts as choosing the
        // anchor.
        if (vid == 2131231118) {
            int playStatus = playList.get(position).getPlayStatus();
            // Recorded even when this click stops playback.
            playingIndex = position;
            // For example, with rows 0 to 2 and row 1 playing, a click on idle row 2 sets row 2 to
            // 1 and rows 0 and 1 to 0, then loads row 2's sample.
            if (playStatus == 0) {
                for (int h = 0; h < playList.size(); h++) {
                    if (h == position) {
                        playList.get(h).setPlayStatus(1);
                    } else {
                        playList.get(h).setPlayStatus(0);
                    }
                }

                // 播放
                String musicUrl = playList.get(position).getZbmusicurl();
                Intent musicServiceIntent = new Intent(getActivity(), MediaService.class);
                musicServiceIntent.setAction("com.yz.studio.booknotify.CLOSE");
                // MediaService receives this fixed action before the preview is loaded.
                requireActivity().startService(musicServiceIntent);

                try {
                    // reset returns the shared player to idle so a new source can be set whatever
                    // it was doing.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(musicUrl);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    playList.get(position).setPlayStatus(0);
                }

            } else {
                // Clicking the row already playing stops it and clears every status.
                stopPlayback(); // 停止
            }
            // A full redraw is needed because several rows may have changed status.
            adapter.notifyDataSetChanged();
        } else {
            // With no listener, the selection is dropped.
            if (playbackListener != null) {
                ZhuboListBean anchorEntity = playList.get(position);
                String pronName = anchorEntity.getSpeakername();
                String pronIcon = anchorEntity.getZbcover();
                String pronSpeaker = anchorEntity.getSpeakercode();
                String pronDesc = anchorEntity.getZbdesp();
                String zbid = anchorEntity.getZbid();

                // Every value goes to the host exactly as the bean returns it, with no parsing or
                // null checks.
                String startIntervalStr = anchorEntity.getPause();
                String isSurgeStr = anchorEntity.getIspitch();
                String matchEntity = anchorEntity.getEmotion();
                String surgeScopeStr = anchorEntity.getFeature();
                String emotionUse = anchorEntity.getIsemotion();
                String zbmusicurl = anchorEntity.getZbmusicurl();
                String speed = anchorEntity.getSpeed();
                String pitch = anchorEntity.getPitch();
                // All thirteen parameters are strings, so a swapped argument would still compile.
                // This order must match PlaybackListener.startPlayback.
                playbackListener.startPlayback(pronName, pronIcon, pronSpeaker, pronDesc,
                        zbid, startIntervalStr, isSurgeStr, matchEntity,
                        surgeScopeStr, emotionUse, zbmusicurl, speed, pitch);
            }
        }
    }


    /**
     * No-op once the player is released; an empty playList skips the redraw.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (playList.size() > 0) {
                for (ZhuboListBean zb : playList) {
                    zb.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


}
