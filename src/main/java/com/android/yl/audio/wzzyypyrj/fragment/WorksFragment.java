/*
 * Shows a paged list of voice works and handles each action on a row: playback, opening or
 * re-editing, export, payment and deletion. loadWorks fills the shared works list that the
 * RecyclerView adapter renders. Sticky EventBus events from the host switch rows into and out of
 * batch selection. After the adapter writes a clicked row's values into public fields,
 * takeClickedWork must run so that musicTitle, audioUrl, headUrl and playingIndex describe that
 * row before export, pay or playback read them. Playback goes through a MediaService bound in
 * onStart and unbound in onStop, and each network request is kept in a CompositeDisposable that
 * onDestroy disposes.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.PayActivity;
import com.android.yl.audio.wzzyypyrj.activity.VoiceDetailActivity;
import com.android.yl.audio.wzzyypyrj.activity.WorksActivity;
import com.android.yl.audio.wzzyypyrj.adapter.WorksRecycleViewAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.EditWorksBean;
import com.android.yl.audio.wzzyypyrj.bean.event.HomeWorksEvent;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.event.ToWorksBean;
import com.android.yl.audio.wzzyypyrj.bean.model.WorksModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AppBootupResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SignWorkResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.dialog.ExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.android.yl.audio.wzzyypyrj.dialog.RemindDialog;
import com.android.yl.audio.wzzyypyrj.dialog.WorksMoreDialog;
import com.android.yl.audio.wzzyypyrj.service.MediaService;
import com.android.yl.audio.wzzyypyrj.widget.MarqueeText;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import api.NoUserSignWorkCallable;
import api.NoUserUpdateWorkCallable;
import api.SignWorkErrorHandler;
import api.SignWorkResultParser;
import api.UpdateWorkErrorHandler;
import api.UpdateWorkResultParser;

import app.listener.WorksExportErrorConsumer;
import app.listener.ExportListener;
import app.listener.WorksExportResultConsumer;
import app.listener.LogThrowableConsumer;
import app.listener.RemindDismissListener;
import app.listener.WorksRefreshHandler;
import app.listener.WorksRefreshListener;

import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 作品列表界面
 */
public class WorksFragment extends Fragment implements WorksRecycleViewAdapter.WorksClickListener {

    /**
     * Views injected by ButterKnife from rootView in onCreateView; they stay null until that bind,
     * and the loadWorks callbacks and showNotice write to them directly.
     */
    @BindView(2131231018)
    public ImageView      imgNoData;
    @BindView(2131231220)
    public LinearLayout   llNoData;
    @BindView(2131231398)
    public RecyclerView   rlvWorks;
    @BindView(2131231362)
    public SmartRefreshLayout refreshLayout;
    @BindView(2131231453)
    public MarqueeText    simpleMarqueeView;
    @BindView(2131231397)
    public RelativeLayout rlNotice;

    /**
     * Rows backing the adapter; loadWorks empties it only while pageNum is 1 and otherwise
     * appends, and the playback callbacks and batch events index or loop over it.
     */
    public ArrayList<WorksModel> works = new ArrayList<>();
    /**
     * Built in onCreateView over works; each change to the rows is followed by
     * notifyDataSetChanged, which redraws every row.
     */
    public WorksRecycleViewAdapter adapter;
    /**
     * Created on each onCreateView and dismissed in onDestroy only if it is still showing.
     */
    public WorksMoreDialog         moreDialog;

    /**
     * Values for the row being acted on. takeClickedWork fills musicTitle, audioUrl and headUrl,
     * and exportAudio, startPay and editTx read them. editType picks the branch editTx takes when
     * its query returns: "1" opens the detail page, while "2" and "5" post an edit event and close
     * the host.
     */
    public String headUrl, voiceAuthor, speakerCode, voiceText, musicTitle, wkid, shareUrlPrefix,
            audioUrl, wkName, showText, payMoney, editType, orderTime, orderNumber, speaker;

    /**
     * Set by takeClickedWork from the row's time string and passed to the detail page as
     * audioUTime.
     */
    public long audioDuration;

    /**
     * Stays -1 unless something else assigns it; sent unchanged to PayActivity as exportType.
     */
    public int exportType = -1;
    /**
     * Holds only the latest request, since each new request overwrites it; disposables keeps every
     * one of them.
     */
    public Disposable requestSubscription;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until onServiceConnected; WorksAudioPlayer skips the service call while it is null.
     */
    public MediaService.MediaBinder mediaBinder;

    /**
     * Decides, inside the loadWorks result, whether the list is replaced (1) or extended; the
     * check reads this field, not the page number passed to loadWorks.
     */
    public int     pageNum           = 1;
    public int     pageSize          = 10;
    /**
     * Index in works of the row whose status the MediaService callbacks update; -1 means none, and
     * those callbacks ignore any out-of-range value.
     */
    public int     playingIndex      = -1;
    /**
     * Fixed notice text that onCreateView puts into the marquee.
     */
    public String  noticeText        = "音频文件只保留1个月时长，过后需要重新合成音频文件，请及时下载到本地保存";
    /**
     * True while rows show their selection boxes; newly loaded rows copy it into their show flag,
     * and loadWorks reports the selected count only while it is true.
     */
    public  boolean batchMode;
    /**
     * Taken from the last successful page; together with a non-empty list it turns load-more off.
     */
    public boolean isLastPage;

    /**
     * Inflated once and reused when the view is recreated, so the same views are bound again
     * instead of being inflated again.
     */
    public View          rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice; the matching
        // unregister is in onDestroy, so registration spans the fragment's whole lifetime, not
        // just its view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.home_fragment_works, container, false);
        }
        // Binding runs on every onCreateView, also when rootView was reused, so the fields point
        // at the current view.
        ButterKnife.bind(this, rootView);
        // Reads the cached app configuration JSON; when it parses to an object its share-url
        // prefix is kept, otherwise shareUrlPrefix stays null.
        AppBootupResponse appBootupResponse = (AppBootupResponse) androidx.activity.result.StringHelpers.fromJson(SpUtils.getString(BaseApplication.instance, "appconfig", ""), AppBootupResponse.class);
        if (appBootupResponse != null) {
            shareUrlPrefix = appBootupResponse.getWkshareurlpre();
        }
        // Loads the empty-state image with Glide and caches it on disk.
        Glide.with(this).load(R.mipmap.icon_no_content).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgNoData);
        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapter fields point at the same instance, built over the works list itself, so
        // later edits to works appear after notifyDataSetChanged.
        worksAdapter = adapter = new WorksRecycleViewAdapter(getActivity(), works);
        rlvWorks.setAdapter(adapter);
        // Row clicks reach this fragment through the adapter's clickListener.
        adapter.clickListener = this;
        moreDialog = new WorksMoreDialog(getActivity());
        showNotice(noticeText);
        // Load-more is not offered while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Pull-to-refresh and load-more are each handed to a handler object that holds this
        // fragment.
        refreshLayout.setOnRefreshListener(new WorksRefreshHandler(this));
        refreshLayout.setOnLoadMoreListener(new WorksRefreshListener(this));
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the current page each time the fragment resumes, for example after returning
        // from the pay or detail page. With pageNum at 1 this replaces the list; otherwise the
        // page's rows are appended to those already shown.
        loadWorks(pageNum);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((WorksActivity) getActivity()).onWorksFragmentStart();
        // The same intent is used both to bind and to start the service.
        Intent serviceIntent = new Intent(getActivity(), MediaService.class);
        // From Android 14 the long-based BindServiceFlags overload is used; older releases get
        // BIND_AUTO_CREATE, which creates the service for the binding if needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireActivity().bindService(serviceIntent, serviceConnection, Context.BindServiceFlags.of(513L));
        } else {
            requireActivity().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        // Also started, so the service is not destroyed just because onStop unbinds it.
        getActivity().startService(serviceIntent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the bind in onStart, so the binding lives only while the fragment is started;
        // mediaBinder is not cleared here.
        requireActivity().unbindService(serviceConnection);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request is also kept in disposables, so earlier requests are disposed here too.
        if (requestSubscription != null && !requestSubscription.isDisposed()) {
            requestSubscription.dispose();
        }
        disposables.dispose();
        // Ends the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
        // Closes the more-actions dialog if it is still on screen when the fragment goes away.
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Keeps the binder for WorksAudioPlayer and registers a listener whose callbacks map
            // each playback state onto the row at playingIndex.
            mediaBinder = (MediaService.MediaBinder) iBinder;
            mediaBinder.setPlaybackListener(new MediaService.PlaybackListener() {
                @Override
                public void onPlayCompleted() {
                    // The bounds check skips the update when no row is playing (-1) or the list
                    // was reloaded with fewer rows than playingIndex. Completed, paused, stopped
                    // and error each reset the row to status 0.
                    if (playingIndex >= 0 && playingIndex < works.size()) {
                        works.get(playingIndex).setPlayStatus(0);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPlayPaused() {
                    if (playingIndex >= 0 && playingIndex < works.size()) {
                        works.get(playingIndex).setPlayStatus(0);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPlayStopped() {
                    if (playingIndex >= 0 && playingIndex < works.size()) {
                        works.get(playingIndex).setPlayStatus(0);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPlayError() {
                    if (playingIndex >= 0 && playingIndex < works.size()) {
                        works.get(playingIndex).setPlayStatus(0);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPlayStarted() {
                    if (playingIndex >= 0 && playingIndex < works.size()) {
                        // Started and resumed mark the row with status 2; the other rows keep
                        // whatever status they had.
                        works.get(playingIndex).setPlayStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPlayResumed() {
                    if (playingIndex >= 0 && playingIndex < works.size()) {
                        works.get(playingIndex).setPlayStatus(2);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void activityFunc(PubEventBus messageEvent) {
        if (messageEvent == null) {
            return;
        }
        // Every command is ignored while the list is empty, including a sticky event delivered at
        // registration before the first page has loaded.
        if (works == null || works.size() == 0) {
            return;
        }
        // Entering batch mode shows each row's selection box, and works_complete below hides them
        // again; selection flags are left as they are in both cases.
        if ("works_batch_deletion".equals(messageEvent.getEventType())) {
            for (WorksModel data : works) {
                data.setShow(true);
            }
            batchMode = true;
            adapter.notifyDataSetChanged();
        } else if ("works_complete".equals(messageEvent.getEventType())) {
            for (WorksModel data : works) {
                data.setShow(false);
            }
            batchMode = false;
            adapter.notifyDataSetChanged();
        } else if ("works_select_all".equals(messageEvent.getEventType())) {
            for (WorksModel data : works) {
                data.setSelect(true);
            }
            adapter.notifyDataSetChanged();
            // Reports every row as selected with code 1 and the count, e.g. "10" for ten loaded
            // rows; it is posted sticky so a listener that subscribes later still gets it.
            PubEventBus event = new PubEventBus("works_delete_num", 1, String.valueOf(works.size()));
            EventBus.getDefault().postSticky(event);
        } else if ("works_select_null".equals(messageEvent.getEventType())) {
            for (WorksModel data : works) {
                data.setSelect(false);
            }
            adapter.notifyDataSetChanged();
            // Reports nothing selected with code 2 and a count of 0.
            PubEventBus event = new PubEventBus("works_delete_num", 2, String.valueOf(0));
            EventBus.getDefault().postSticky(event);
        } else if ("works_delete".equals(messageEvent.getEventType())) {
            // Deletion asks for confirmation first; on cancel nothing is sent.
            RemindDialog dialog = new RemindDialog(getActivity());
            dialog.title = "删除";
            dialog.content = "确定删除所选作品？";
            dialog.setOnClickBottomListener(new RemindDialog.ClickListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // Collects the wkid of every selected row, in list order.
                    ArrayList<String> list = new ArrayList<>();
                    for (WorksModel data : works) {
                        if (data.isSelect()) {
                            list.add(data.getWkid());
                        }
                    }
                    // The selected ids are joined into one string by ToastUtils.join and sent as
                    // wkids.
                    String wkids = ToastUtils.join(list);
                    // A batch delete passes an empty single wkid and name with status "0", so
                    // deleteWorks' guard depends on wkids alone.
                    deleteWorks(WorksFragment.this, "", "", "0", wkids);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    //收到跳转作品列表的事件后重新加载第一页
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment(ToWorksBean e) {
        // pageNum is reset before loading because loadWorks clears the list only when this field,
        // not its argument, is 1.
        if ("toWorks".equals(e.getType())) {
            pageNum = 1;
            loadWorks(1);
        }
    }

    //收到语音合成作品的事件后重新加载第一页
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment2(HomeWorksEvent e) {
        // As in toWorkFragment, resetting pageNum first makes the reload replace the list instead
        // of appending to it.
        if ("ttsWorks".equals(e.getEventType())) {
            pageNum = 1;
            loadWorks(1);
        }
    }

    /**
     * Shows the export choice dialog; the chosen option goes to an ExportListener that holds both
     * this fragment and the dialog.
     */
    public static void showExportDialog(WorksFragment fragment) {
        ExportDialog dialog = new ExportDialog(fragment.requireActivity());
        dialog.setOnClickBottomListener(new ExportListener(fragment, dialog));
        dialog.show();
    }

    /**
     * Opens PayActivity with the current row's title, price, wkid, order data and speaker, read
     * from the fragment's fields as they are at call time; openPayPage refreshes them first
     * through takeClickedWork.
     */
    public static void startPay(WorksFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
        intent.putExtra("exportType", fragment.exportType);
        intent.putExtra("musicTitle", fragment.musicTitle);
        intent.putExtra("payMoney", fragment.payMoney);
        intent.putExtra("wkid", fragment.wkid);
        intent.putExtra("sourcePage", "作品列表页面");
        intent.putExtra("order_time", fragment.orderTime);
        intent.putExtra("order_number", fragment.orderNumber);
        intent.putExtra("speaker", fragment.speaker);
        // Started for a result with request code 800 on the fragment, not on the activity.
        fragment.startActivityForResult(intent, 800);
    }

    //下载音频到本地目录后再导出
    public static void exportAudio(WorksFragment fragment, String type) {
        // Copies the clicked row into musicTitle and audioUrl before they are read below.
        fragment.takeClickedWork();
        // The suffix is added only once: "Story" becomes "Story_AI深度合成", and a title that already
        // contains it stays unchanged.
        if (!fragment.musicTitle.contains("_AI深度合成")) {
            fragment.musicTitle = androidx.activity.result.StringHelpers.appendToString(new StringBuilder(), fragment.musicTitle,
                    "_AI深度合成");
        }
        // Both the download directory and the export directory are created if missing, before any
        // download starts.
        String audioDir = FileUtils.audioDir;
        if (!FileUtils.isExist(audioDir)) {
            FileUtils.createDir(audioDir);
        }
        String exportDir = FileUtils.exportDir;
        if (!FileUtils.isExist(exportDir)) {
            FileUtils.createDir(exportDir);
        }
        // Needs a non-empty audio URL and title; otherwise only a toast is shown and nothing is
        // downloaded.
        if (!TextUtils.isEmpty(fragment.audioUrl) && !TextUtils.isEmpty(fragment.musicTitle)) {
            // The download target is audioDir/<title>.mp3, e.g. audioDir/Story_AI深度合成.mp3.
            String path = androidx.activity.result.StringHelpers.appendToString(androidx.activity.result.BuilderHelpers.stringBuilderOf(audioDir, "/"), fragment.musicTitle, ".mp3");
            CustomProgressDialog dialog = new CustomProgressDialog(fragment.getActivity());
            dialog.message = "下载中...";
            dialog.show();
            // The progress dialog is shown before subscribing and is handed to both consumers; on
            // success the result consumer also gets the export type and the target path.
            Observable download = ApiClient.getInstance().downloadFile(fragment.audioUrl, path);
            WorksExportResultConsumer onResult = new WorksExportResultConsumer(fragment, type, path, dialog);
            WorksExportErrorConsumer onError = new WorksExportErrorConsumer(dialog);
            // The download is stored so that onDestroy can dispose it while it is not yet
            // disposed.
            fragment.requestSubscription = download.subscribe(onResult, onError);
            fragment.disposables.add(fragment.requestSubscription);
        } else {
            ToastUtils.showToast("音频找不到了，无法导出");
        }
    }

    /**
     * Shows the exported file's path as the dialog text, with a click listener built over the
     * dialog.
     */
    public static void showExportSuccessDialog(WorksFragment fragment, String path) {
        Remind2Dialog dialog = new Remind2Dialog(fragment.requireActivity());
        dialog.title = "导出成功";
        dialog.content = path;
        dialog.setOnClickBottomListener(new RemindDismissListener(dialog));
        dialog.show();
    }

    public static void deleteWorks(WorksFragment fragment, String wkid, String wkName, String status, String wkids) {
        // At least one of wkid or wkids must be non-empty; otherwise only a toast is shown.
        if (TextUtils.isEmpty(wkid) && TextUtils.isEmpty(wkids)) {
            ToastUtils.showToast("暂时无法操作本条数据");
        } else {
            ApiClient apiClient = ApiClient.getInstance();
            String did = SpUtils.getString(BaseApplication.instance, "did", "");
            String userId = SpUtils.getString(BaseApplication.instance, "userId", "");
            Observable single;
            //没有设备和用户信息时不请求接口
            if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
                // Without a stored did and userId, the Observable comes from
                // NoUserUpdateWorkCallable instead of the server.
                NoUserUpdateWorkCallable callable = new NoUserUpdateWorkCallable();
                single = Observable.create(callable);
            } else {
                // Request fields are the single wkid and wkname, then status and the joined wkids;
                // batch deletes leave the first two empty.
                HashMap params = androidx.activity.result.StringHelpers.mapOf("wkid", wkid, "wkname", wkName);
                params.put("status", status);
                params.put("wkids", wkids);
                // The map is wrapped by V2Request, turned into JSON with Gson, encrypted by
                // ApiClient and sent as a form body to uptWork.
                HashMap<String, Object> request = V2Request.wrap(params);
                Gson gson = new Gson();
                String content = apiClient.encryptRequest(gson.toJson(request));
                RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
                Observable call = apiClient.api.uptWork(body);
                UpdateWorkResultParser parser = new UpdateWorkResultParser(apiClient, gson);
                // The call runs on the IO scheduler and its mapped result is delivered on the main
                // thread, where the consumers touch views.
                Observable mapped = call.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                UpdateWorkErrorHandler errorHandler = new UpdateWorkErrorHandler();
                // doOnError runs the error handler first; the same error still reaches
                // LogThrowableConsumer in subscribe.
                single = mapped.doOnError(errorHandler);
            }
            // Both branches end in a WorksRefreshHandler as the result consumer, the same type
            // used for pull-to-refresh.
            WorksRefreshHandler onResult = new WorksRefreshHandler(fragment);
            LogThrowableConsumer onError = new LogThrowableConsumer();
            fragment.requestSubscription = single.subscribe(onResult, onError);
            // Tracked like every other request so that onDestroy disposes it.
            fragment.disposables.add(fragment.requestSubscription);
        }
    }

    public final void editTx(String wkid) {
        // Without a wkid nothing is queried and only a toast is shown.
        if (TextUtils.isEmpty(wkid)) {
            ToastUtils.showToast("暂时无法操作该数据");
            return;
        }
        ApiClient apiClient = ApiClient.getInstance();
        String did = SpUtils.getString(BaseApplication.instance, "did", "");
        String userId = SpUtils.getString(BaseApplication.instance, "userId", "");
        Observable single;
        //没有设备和用户信息时不请求接口
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            // Uses the same device and user check as deleteWorks; here the Observable comes from
            // NoUserSignWorkCallable instead of the qryWork request.
            NoUserSignWorkCallable callable = new NoUserSignWorkCallable();
            single = Observable.create(callable);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("wkid", wkid);
            HashMap<String, Object> request = V2Request.wrap(params);
            Gson gson = new Gson();
            String content = apiClient.encryptRequest(gson.toJson(request));
            RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
            // Queries one work by wkid, with the request built as in deleteWorks: wrapped, turned
            // into JSON and sent as an encrypted form body.
            Observable call = apiClient.api.qryWork(body);
            SignWorkResultParser parser = new SignWorkResultParser(apiClient, gson);
            Observable mapped = call.map(parser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            SignWorkErrorHandler errorHandler = new SignWorkErrorHandler();
            single = mapped.doOnError(errorHandler);
        }
        // Reads editType and the other row fields when the reply arrives, not when editTx was
        // called, so they must already be set by then.
        Consumer onResult = new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                ResultV2 resultInfo = (ResultV2) o;
                final int rc = resultInfo.getRc();
                final SignWorkResponse response = (SignWorkResponse) resultInfo.getModel();
                // A non-zero rc or a missing model shows a failure toast.
                if (rc != 0 || response == null) {
                    ToastUtils.showToast("查询失败，请稍后再试");
                    return;
                }
                // Only works with wktype "1" go on; any other type is dropped without a message.
                if (!"1".equals(response.getWktype())) {
                    return;
                }
                if ("1".equals(editType)) {
                    // For editType "1", opens VoiceDetailActivity with the queried settings plus
                    // the price, text flag, order data and duration held by this fragment.
                    Intent intent = new Intent(requireActivity(), VoiceDetailActivity.class);
                    intent.putExtra("title", response.getWkname());
                    intent.putExtra("headUrl", response.getHeadpath());
                    intent.putExtra("name", response.getVoiceauthor());
                    intent.putExtra("musicPath", response.getMusicpath());
                    intent.putExtra("content", response.getVoicetext());
                    intent.putExtra("speakerCode", response.getSpeakercode());
                    intent.putExtra("speechRate", response.getSpeechrate());
                    intent.putExtra("bgMusicName", response.getBgname());
                    intent.putExtra("bgMusicUrl", response.getBgmusic());
                    // Volumes arrive as strings and are parsed to Double; a non-numeric value
                    // throws inside this consumer, and RxJava then passes the exception to
                    // ErrorConsumer.
                    intent.putExtra("textVolume", Double.valueOf(response.getTextvolume()));
                    intent.putExtra("bgVolume", Double.valueOf(response.getBgvolume()));
                    intent.putExtra("textDelayTime", response.getTextdelaytime());
                    intent.putExtra("bgDelayTime", response.getBgdelaytime());
                    intent.putExtra("shareUrl", response.getShareurl());
                    intent.putExtra("payMoney", payMoney);
                    intent.putExtra("showText", showText);
                    intent.putExtra("crgstatus", response.getCrgstatus());
                    intent.putExtra("wkid", response.getWkid());
                    intent.putExtra("intonation", response.getIntonation());
                    intent.putExtra("order_time", orderTime);
                    intent.putExtra("order_number", orderNumber);
                    intent.putExtra("speaker", speaker);
                    intent.putExtra("form", "work_list");
                    intent.putExtra("audioUTime", audioDuration);
                    requireActivity().startActivity(intent);
                } else if ("2".equals(editType)) {
                    // Intonation defaults to 0 when the string is empty; for example, "1.5" gives
                    // 1.5f.
                    float intonation = !TextUtils.isEmpty(response.getIntonation()) ? Float.parseFloat(response.getIntonation()) : 0.00f;
                    EditWorksBean dataBean = new EditWorksBean(response.getVoicetext(), response.getHeadpath(), response.getVoiceauthor(), response.getSpeakercode(), response.getSpeechrate(), response.getBgname(), response.getBgmusic(), Double.parseDouble(response.getTextvolume()), Double.parseDouble(response.getBgvolume()), response.getTextdelaytime(), response.getBgdelaytime(), intonation, "");
                    EventBus.getDefault().postSticky(dataBean);
                    getActivity().finish();
                } else if ("5".equals(editType)) {
                    float intonation = !TextUtils.isEmpty(response.getIntonation()) ? Float.parseFloat(response.getIntonation()) : 0.00f;
                    // editType "5", set by the regenerate dialog, differs from "2" only in
                    // carrying the work's wkid in the event.
                    EditWorksBean dataBean = new EditWorksBean(response.getVoicetext(), response.getHeadpath(), response.getVoiceauthor(), response.getSpeakercode(), response.getSpeechrate(), response.getBgname(), response.getBgmusic(), Double.parseDouble(response.getTextvolume()), Double.parseDouble(response.getBgvolume()), response.getTextdelaytime(), response.getBgdelaytime(), intonation, response.getWkid());
                    EventBus.getDefault().postSticky(dataBean);
                    getActivity().finish();
                }
            }
        };
        ErrorConsumer onError = new ErrorConsumer();
        requestSubscription = single.subscribe(onResult, onError);
        disposables.add(requestSubscription);
    }

    public final void showRegenerateDialog() {
        // Offers to regenerate a work whose storage period has passed.
        RemindDialog dialog = new RemindDialog(requireActivity());
        dialog.title = "提示";
        dialog.content = "该作品保留时长已过期，需要重新合成进行操作";
        dialog.cancelText = "取消";
        dialog.confirmText = "重新合成";
        dialog.setOnClickBottomListener(new RemindDialog.ClickListener() {
            @Override
            public void onConfirm() {
                // editType is set before editTx because its result consumer reads the field when
                // the reply arrives; the wkid used is this fragment's field.
                WorksFragment.this.editType = "5";
                WorksFragment.this.editTx(wkid);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void loadWorks(int currentPage) {
        // Requests page currentPage, with pageSize rows per page.
        Observable single = ApiClient.getInstance().getWorkListResponse(currentPage, pageSize);
        Consumer onResult = new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                ResultV2 resultInfo = (ResultV2) o;
                // Both the refresh and the load-more indicators are stopped on every reply,
                // whichever one started the load.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                final int rc = resultInfo.getRc();
                final WorkListResponse response = (WorkListResponse) resultInfo.getModel();
                // On a failed reply the list is left untouched; only the choice between the empty
                // view and the list is updated, depending on whether rows remain.
                if (rc != 0 || response == null) {
                    if (works.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                isLastPage = response.isLastPage();
                List<WorkListResponse.ListBean> list = response.getList();
                // Page 1 replaces the rows and any other pageNum appends; for example, a second
                // page of size 10 turns 10 rows into 20.
                if (pageNum == 1) {
                    works.clear();
                }
                for (int i = 0; i < list.size(); i++) {
                    WorkListResponse.ListBean data = list.get(i);
                    // New rows start unselected with play status 0 and copy batchMode as their
                    // show flag, so rows loaded during batch mode show selection boxes too.
                    WorksModel worksData = new WorksModel(data.getId(), 0, data.getHeadpath(), data.getWkname(), data.getVoiceauthor(), data.getSpeakercode(), data.getFeature(),
                            data.getSpeechrate(), data.getBgname(), data.getBgmusic(), data.getMusicpath(), "", "", "", Double.parseDouble(data.getTextvolume()), Double.parseDouble(data.getBgvolume()),
                            data.getTextdelaytime(), data.getBgdelaytime(), false, data.getShareurl(), "", data.getWkid(), data.getWktype(), data.getCrgstatus(), "", data.getTxtnum(),
                            data.getAudioutime(),data.getCtime(), 0, batchMode, false);
                    works.add(worksData);
                }
                // Load-more is turned off only on the last page when at least one row is present;
                // a last page with no rows leaves it on.
                if (isLastPage && works != null && works.size() > 0) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                adapter.notifyDataSetChanged();
                if (works.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlvWorks.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    rlvWorks.setVisibility(View.VISIBLE);
                }
                // In batch mode the selected count is reported again, because appended rows arrive
                // unselected. Code 1 is sent when every row is selected, otherwise code 2. For
                // example, 10 selected rows plus 10 newly loaded rows give code 2 with "10", and
                // an empty list gives code 1 with "0".
                if (batchMode) {
                    int select = 0;
                    for (WorksModel data : works) {
                        if (data.isSelect()) {
                            select++;
                        }
                    }
                    if (select == works.size()) {
                        PubEventBus event = new PubEventBus("works_delete_num", 1, String.valueOf(select));
                        EventBus.getDefault().postSticky(event);
                    } else {
                        PubEventBus event = new PubEventBus("works_delete_num", 2, String.valueOf(select));
                        EventBus.getDefault().postSticky(event);
                    }
                }
            }
        };
        // On a failed request the stack trace is printed, both indicators stop and the list stays
        // as it was.
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                ((Throwable) o).printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (works.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlvWorks.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    rlvWorks.setVisibility(View.VISIBLE);
                }
            }
        };
        requestSubscription = single.subscribe(onResult, onError);
        disposables.add(requestSubscription);
    }

    /**
     * Makes the notice row visible and gives the marquee view the text, focusability and focus.
     */
    private void showNotice(String text) {
        rlNotice.setVisibility(View.VISIBLE);
        simpleMarqueeView.setVisibility(View.VISIBLE);
        simpleMarqueeView.setText(text);
        simpleMarqueeView.setFocusable(true);
        simpleMarqueeView.requestFocus();
    }

    // The works adapter (WorksRecycleViewAdapter) reads the list and itself under these names, and
    // writes the clicked row's values into the fields below; takeClickedWork copies them into the
    // fields the rest of this class reads (musicTitle, audioUrl, headUrl, audioDuration, playingIndex).
    public ArrayList<WorksModel> worksList = works;
    /**
     * Same instance as adapter, assigned in onCreateView.
     */
    public WorksRecycleViewAdapter worksAdapter;
    /**
     * Written by the adapter for the clicked row; takeClickedWork reads worksName, musicPath,
     * headPath and audioTime, and openWorks reads openType.
     */
    public String textNum, worksName, shareUrl, bgName, musicPath, worksTime, worksTextNum, worksAuthor,
            headPath, audioTime, openType;
    /**
     * Adapter position of the clicked row, copied into playingIndex by takeClickedWork; it stays
     * -1 until the adapter writes a position.
     */
    public int playPosition = -1;
    /**
     * Created together with the fragment, so it exists before any view is made or any service is
     * bound.
     */
    public final WorksAudioPlayer audioPlayer = new WorksAudioPlayer();

    /** The row player the adapter calls: takes the clicked row, then hands on to the bound MediaService. */
    public class WorksAudioPlayer {
        /**
         * Records the clicked row as playingIndex before asking the service to play, so the
         * playback callbacks update that row; with no bound service the call does nothing.
         */
        public void play(String url, String title, String author, String head) {
            takeClickedWork();
            if (mediaBinder != null) {
                mediaBinder.play(url, title, author, head);
            }
        }

        /**
         * Uses the same order for pause; the row's status changes only when the service reports it
         * through the playback listener.
         */
        public void pause() {
            takeClickedWork();
            if (mediaBinder != null) {
                mediaBinder.pause();
            }
        }
    }

    public void takeClickedWork() {
        // playingIndex is always taken, even when worksName is null and the other fields keep
        // their earlier values.
        playingIndex = playPosition;
        if (worksName != null) {
            musicTitle = worksName;
            audioUrl = musicPath;
            headUrl = headPath;
            // A duration made only of digits is parsed directly, so " 125 " gives 125; any other
            // form, including null, goes to ToastUtils.parseTime.
            audioDuration = audioTime != null && audioTime.trim().matches("\\d+") ? Long.parseLong(audioTime.trim()) : ToastUtils.parseTime(audioTime);
        }
    }

    /** A row's body click: opens the work the way openType ("1": its detail page) says. */
    public void openWorks(String wkid) {
        // openType, written by the adapter, becomes editType so that editTx's reply takes the
        // branch the row asks for.
        takeClickedWork();
        editType = openType;
        editTx(wkid);
    }

    /**
     * Keeps the current editType, unlike openWorks.
     */
    public void openWorkDetail(String wkid) {
        takeClickedWork();
        editTx(wkid);
    }

    /**
     * Refreshes the row fields before the regenerate dialog, which may go on to call editTx.
     */
    public void showExpiredTip() {
        takeClickedWork();
        showRegenerateDialog();
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public Context getHostContext() {
        return requireActivity();
    }

    /**
     * Takes the clicked row before startPay reads the fields.
     */
    public static void openPayPage(WorksFragment fragment) {
        fragment.takeClickedWork();
        startPay(fragment);
    }

    public static void showExportSuccess(WorksFragment fragment, String path) {
        showExportSuccessDialog(fragment, path);
    }
}
