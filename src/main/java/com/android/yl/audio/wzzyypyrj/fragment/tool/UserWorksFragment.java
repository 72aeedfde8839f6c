/*
 * Shows a paged list of works fetched with ApiClient.getWorkList. The list has refresh and
 * load-more listeners and one MediaPlayer shared by every row. onCreateView builds the adapter
 * over worksList, attaches the listeners, prepares the player and requests the page held in the
 * page field. loadWorks turns each response item into a WorksModelNew and appends it. It clears
 * worksList first when the page field is 1, then switches between the list and the no-data panel.
 * Whether the list is cleared depends on the page field and not on the loadWorks argument, so the
 * two must agree. L releases the player and disposes of the latest request.
 */
package com.android.yl.audio.wzzyypyrj.fragment.tool;

import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.UserWorksRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.bean.model.WorksModelNew;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;

import callback.WorksCompletionListener;
import callback.WorksLoadMoreListener;
import callback.WorksPreparedListener;
import callback.WorksRefreshListener;

import io.reactivex.functions.Consumer;

public class UserWorksFragment extends Fragment implements UserWorksRecycleAdapter.UserWorksItemClickListener {
    /**
     * Reused on later onCreateView calls, so the layout is inflated only once.
     */
    public View rootView;

    @BindView(R.id.rlv_works)
    public RecyclerView rlvWorks;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;//暂无数据的背景图
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;//无数据的图片
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public UserWorksRecycleAdapter adapter;

    /**
     * Only the latest request is held; each loadWorks call overwrites it, so L disposes of that
     * one alone.
     */
    public Disposable subscription;

    /**
     * The adapter holds this same list object, so it is changed in place and then redrawn.
     */
    public ArrayList<WorksModelNew> worksList = new ArrayList<>();

    /**
     * The page field starts at 1, and each request asks for pageSize (10) items.
     */
    public int page = 1, pageSize = 10;
    /**
     * Copied from the last successful response. It decides whether the list's selection is moved
     * to the last row.
     */
    public boolean lastPage;

    public String form;

    public MediaPlayer mediaPlayer;

    public int playingIndex = -1;
    public String extraTitle;
    public String extraPath;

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
        // Inflating happens only when no earlier view exists.
        if (rootView == null) {
            rootView = inflater.inflate(2131427498, container, false);
        }
        ButterKnife.bind(this, rootView);
        Glide.with(this)
                .load(2131165380)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgNoData);

        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        worksAdapter = adapter = new UserWorksRecycleAdapter(getActivity(), worksList, form);
        rlvWorks.setAdapter(adapter);
        adapter.itemClickListener = this;

        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Both listeners receive this fragment, which gives them its public page, lastPage and
        // loadWorks.
        refreshLayout.setOnRefreshListener(new WorksRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WorksLoadMoreListener(this));

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new WorksPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new WorksCompletionListener(this));
        // The first request uses whatever value the page field holds at this point.
        loadWorks(page);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset, released and set to null, so stopPlayback skips it
        // afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops and every row's play status goes back to 0.
        stopPlayback();
    }

    /**
     * 用户音频
     */
    public final void loadWorks(int page) {
        // The argument only picks the page to request. The clearing step inside onNext reads the
        // page field instead.
        Observable observable = ApiClient.getInstance().getWorkListResponse(page, pageSize);
        Consumer onNext = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ResultV2 resultBean = (ResultV2) o;
                // Both calls run first on the success path and again on the error path, whatever
                // rc holds.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                int rc = resultBean.getRc();
                WorkListResponse model = (WorkListResponse) resultBean.getModel();
                // Success means rc is 0 and the model is not null. In any other case worksList
                // stays as it was and only the visibility is updated.
                if (0 == rc && model != null) {
                    lastPage = model.isLastPage();
                    List<WorkListResponse.ListBean> list = model.getList();
                    // For example, with page 1 the list is emptied and refilled with up to 10
                    // items, while with page 2 the new items are added after the ones already
                    // there.
                    if (UserWorksFragment.this.page == 1) {
                        worksList.clear();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        WorkListResponse.ListBean listBean = list.get(i);
                        WorksModelNew bean = new WorksModelNew(
                                listBean.getId(),
                                0,
                                listBean.getHeadpath(),
                                listBean.getWkname(),
                                listBean.getVoiceauthor(),
                                listBean.getSpeakercode(),
                                listBean.getSpeechrate(),
                                listBean.getBgname(),
                                listBean.getBgmusic(),
                                listBean.getMusicpath(),
                                "", "", "",
                                (Double.parseDouble(listBean.getTextvolume())),
                                Double.parseDouble(listBean.getBgvolume()),
                                listBean.getTextdelaytime(),
                                listBean.getBgdelaytime(),
                                false,
                                listBean.getShareurl(),
                                "",
                                listBean.getWkid(),
                                listBean.getWktype(),
                                listBean.getCrgstatus(),
                                "",
                                listBean.getTxtnum(),
                                0,
                                listBean.getCtime(),
                                false,
                                false, false);
                        worksList.add(bean);
                    }
                    // On the last page with items, selectedPosition is set to the last index, for
                    // example 22 when 23 works are loaded, and y gets false; in every other case y
                    // gets true.
                    if (lastPage && worksList != null && worksList.size() > 0) {
                        adapter.selectedPosition = worksList.size() - 1;
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);

                    }
                    adapter.notifyDataSetChanged();
                    // An empty result after clearing shows the no-data panel in place of the list.
                    if (worksList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }
                } else if (worksList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlvWorks.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    rlvWorks.setVisibility(View.VISIBLE);
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                ((Throwable) o).printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                // The error path uses the same visibility rule, so works already loaded stay on
                // screen.
                if (worksList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlvWorks.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    rlvWorks.setVisibility(View.VISIBLE);
                }
            }
        };
        // The observer pairs the two callbacks, subscribes to the request, and is kept so that L
        // can dispose of it.
        subscription = observable.subscribe(onNext, onError);
    }

    public final void stopPlayback() {
        // Nothing happens once L has released the player; otherwise the player is stopped and
        // reset, and every work's status is set to 0.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            //停止播放，设置所有状态为0
            if (worksList.size() > 0) {
                for (int i = 0; i < worksList.size(); i++) {
                    WorksModelNew worksModelNew = worksList.get(i);
                    worksModelNew.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    // Names the works adapter and ToolMusicActivity use: the list and adapter, the clicked row
    // (name, path) and the calls that stop playback.
    public ArrayList<WorksModelNew> dataList = worksList;
    public UserWorksRecycleAdapter worksAdapter;
    public String selectedWorksName, selectedMusicPath;

    public void stopPlay() {
        stopPlayback();
    }

    /** The tool screen switched tabs: this list stops playing. */
    public void onTabSwitched() {
        stopPlayback();
    }

    public void r0() {
        stopPlayback();
    }
}
