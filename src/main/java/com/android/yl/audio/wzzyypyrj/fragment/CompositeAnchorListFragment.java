/*
 * Lists the anchors of one category and plays each one's audio sample on demand. J reads the
 * category name from the arguments and picks that category's anchors out of the JSON cached under
 * "example_list". K builds the list and one MediaPlayer that every row reuses. A click on the play
 * control switches the playing row, while any other click passes the anchor to EventBus.getDefault().postSticky.
 * stopPlayback returns to idle and is reached from clicks, U, n0 and a "STOPBGMUSIC" event.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.CompositeAnchorListRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.listener.AnchorListCompletionListener;
import app.listener.AnchorListPreparedListener;
import app.util.SpUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 这是混合模式主播列表类
 */

public class CompositeAnchorListFragment extends Fragment implements CompositeAnchorListRecycleAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Inflated once and reused if K runs again.
     */
    public View rootView;
    public CompositeAnchorListRecycleAdapter adapter;

    /**
     * Starts empty so the adapter works when no category matches. J swaps in the matching
     * category's list, which the adapter then shares.
     */
    public List<ZhuboListBean> zhuboList = new ArrayList<>();
    /**
     * Created in K and, in L, released and set to null; stopPlayback checks for null for that
     * reason.
     */
    public MediaPlayer mediaPlayer; // 网络播放多路复用
    /**
     * Set on every play-control click, including one that stops playback; nothing here resets it
     * to -1.
     */
    public int playingIndex = -1;  // 正在播放的位置

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String catName = bundle.getString("catName");
            // The cached string holds every category; an empty one leaves zhuboList empty.
            String json = SpUtils.getString2(BaseApplication.appContext, "example_list", "");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<TtsZhuboAllListBean> ztlist = gson.fromJson(json, new ZhuboListTypeToken().getType());
                for (TtsZhuboAllListBean bb : ztlist) {
                    // The first matching catname wins. For example, categories A, B, A with
                    // catName A take the first A's list.
                    if (catName.equals(bb.getCatname())) {
                        zhuboList = bb.getZhuboList();
                        break;
                    }
                }
            }

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(2131427485, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Registers only if not already registered, so a recreated view does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CompositeAnchorListRecycleAdapter(getActivity(), zhuboList);
        recyclerView.setAdapter(adapter);
        // Row clicks from the adapter arrive in onItemClick.
        adapter.listener = this;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true); // 播放的时候保持屏幕常亮
        // Both listeners get this fragment so they can reach its player and list.
        mediaPlayer.setOnPreparedListener(new AnchorListPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new AnchorListCompletionListener(this));
        return rootView;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops, resets and releases the player; nulling it makes later stopPlayback calls do
        // nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        EventBus.getDefault().removeAllStickyEvents();
        // Unregisters this fragment, matching the registration made in K.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops the player and clears every row's play state.
        stopPlayback();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stopPlayback();
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Ignores positions outside the list, such as -1 or zhuboList.size().
        if (position < 0 || position >= zhuboList.size()) {
            return;
        }
        int vid = view.getId();
        // Only this one view id toggles playback; any other clicked view selects the anchor
        // instead.
        if (vid == 2131231118) {
            int playStatus = zhuboList.get(position).getPlayStatus();
            playingIndex = position;
            // Status 0 means idle. This row becomes 1 and all others 0, so at most one row is
            // marked playing.
            if (playStatus == 0) {
                for (int h = 0; h < zhuboList.size(); h++) {
                    if (h == position) {
                        zhuboList.get(h).setPlayStatus(1);
                    } else {
                        zhuboList.get(h).setPlayStatus(0);
                    }
                }

                // 播放
                String musicUrl = zhuboList.get(position).getZbmusicurl();
                Intent musicServiceIntent = new Intent(getActivity(), MediaService.class);
                // MediaService receives this fixed action before the sample is loaded.
                musicServiceIntent.setAction("com.yz.studio.booknotify.CLOSE");
                requireActivity().startService(musicServiceIntent);

                try {
                    // reset lets setDataSource run whatever state the shared player was in.
                    // prepareAsync returns before loading finishes.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(musicUrl);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer.reset();
                    zhuboList.get(position).setPlayStatus(0);
                }

            } else {
                // A click on the row already marked playing stops everything rather than
                // restarting it.
                stopPlayback(); // 停止
            }
            // Redraws all rows, since any of their statuses may have changed.
            adapter.notifyDataSetChanged();
        } else {
            // The whole anchor bean is passed on, not selected fields.
            ZhuboListBean anchorEntity = zhuboList.get(position);
            EventBus.getDefault().postSticky(anchorEntity);
        }
    }


    /**
     * Does nothing once the player is released. Otherwise it stops and resets the player, sets
     * every status to 0 and redraws.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (zhuboList != null && zhuboList.size() > 0) {
                for (ZhuboListBean zb : zhuboList) {
                    zb.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void pubEvents(PubEventBus pubEventBus) {
        // Only "STOPBGMUSIC", as posted by CompositeAnchorFragment when hidden, acts; other event
        // types are ignored.
        if ("STOPBGMUSIC".equals(pubEventBus.getEventType())) {
            stopPlayback();
        }
    }
}
