/*
 * Shows a list of background-music items decoded from the fragment arguments and owns the
 * MediaPlayer used to preview them. The JSON list under "exampleListString" becomes the adapter's
 * data, and the adapter reports row clicks back to this fragment as its item listener. The
 * player's prepared and completion callbacks go to listener objects built around this fragment.
 * Going off screen, onStop and a STOPBGMUSIC event all call stopPlayback, which resets the player
 * and clears every item's play status.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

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

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.BgMusicRecycleViewAdapter;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryBgMusicResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.listener.OnlineCompletionListener;
import app.listener.OnlinePreparedListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OnlineMusicListFragment extends Fragment implements BgMusicRecycleViewAdapter.OnItemClickListener {

    public View rootView; //缓存fragement的布局
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public BgMusicRecycleViewAdapter adapter;
    /**
     * Replaced in onCreate when arguments exist; the adapter is built from whatever list this
     * holds when the view is created.
     */
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList=new ArrayList<>();

    public MediaPlayer mediaPlayer;// 媒体播放器
    public int playingIndex=-1;//播放的音乐项

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            String bgMusicListString = b.getString("exampleListString");
            // The type token supplies the full List element type, so Gson builds bean objects
            // rather than untyped maps.
            bgMusicList = new Gson().fromJson(bgMusicListString, new BgMusicListTypeToken().getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        }
        ButterKnife.bind(this, rootView);

        // onCreateView can run more than once and EventBus rejects a second registration of the
        // same subscriber, hence the guard. Registration comes before the player is created, so on
        // a first view a replayed sticky STOPBGMUSIC finds mediaPlayer null and does nothing.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this);

        // 设置RecyclerView管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置适配器
        adapter = new BgMusicRecycleViewAdapter(getActivity(), bgMusicList);
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this;

        //初始化多媒体
        if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
        // The player outlives view recreation and is only created when null; its settings and
        // listeners are reapplied on each view creation.
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(new OnlinePreparedListener(OnlineMusicListFragment.this));
        mediaPlayer.setOnCompletionListener(new OnlineCompletionListener(OnlineMusicListFragment.this));

        return rootView;
    }

    /**
     * 界面不可见时停止播放
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView; the null check in stopPlayback makes that call
        // a no-op.
        if (!isVisibleToUser) {
            stopPlayback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A released player cannot be reused, so the field is nulled and later stopPlayback calls
        // skip it.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer=null;
        }

        // This clears sticky events for every subscriber of the default bus, so a sticky
        // STOPBGMUSIC is not replayed to the next registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 在此添加订阅者的所有pub事件响应函数(订阅者)
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void pubEvents(PubEventBus p) {
        if("STOPBGMUSIC".equals(p.getEventType())){//停止播放背景音乐

            stopPlayback();
        }

    }

    /**
     * 停止背景音乐播放，并重置所有 item 的播放状态
     */
    public void stopPlayback(){
        // stop then reset returns the player to idle so a new source can be set; item statuses are
        // only cleared when a player exists, and an empty list skips the refresh.
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if(bgMusicList.size()>0){
                for(QryBgMusicResponse.ModelBean.BgmusicListBean item:bgMusicList){
                    item.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }

    }
}
