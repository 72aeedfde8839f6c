/*
 * Lists the sample clips of one category, taken from JSON cached in shared preferences, and
 * handles their playback and export. onCreate picks the category named by the catName argument.
 * onCreateView gives that list to the adapter and sets up one shared MediaPlayer. resetPlayStatus
 * stops the player and clears every row's play flag when the page stops, is hidden or gets a
 * STOPBGMUSIC event. Export runs queryExportOrder, which checks login and membership and asks the
 * server for the order, then downloadMusic saves the clip as an MP3.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.ExampleListRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.event.PubEventBus;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SampleMusicV5Response;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.dialog.ExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.Remind2Dialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.listener.CompletionListener;
import app.listener.ExportErrorConsumer;
import app.listener.ExportResultConsumer;
import app.listener.PreparedListener;
import app.listener.RemindDismissListener;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import android.content.Intent;
import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import api.QrySmpOrderResponseConverter;
import app.listener.ExportOrderConsumer;
import app.listener.LoadErrorConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import okhttp3.RequestBody;

public class ExampleListFragment extends Fragment implements ExampleListRecycleAdapter.OnItemClickListener{

    public View rootView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Starts empty, so the adapter has a list even without arguments, a cache or a matching
     * category; onCreate may replace it with the matched category's own list.
     */
    public List<SampleMusicV5Response.ModelBean.SamplemusicListBean> sampleMusicList = new ArrayList<>();
    public ExampleListRecycleAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or with an empty "examples" cache, the list stays empty. Example:
        // catName "news" and a cache holding categories "music" then "news" takes the second one's
        // modelmusicList and stops looking.
        Bundle bundle = getArguments();
        if (bundle!=null){
            String catName = bundle.getString("catName");
            String jsonString = SpUtils.getString(BaseApplication.baseApplication, "examples", "");
            if (!TextUtils.isEmpty(jsonString)){
                Gson gson = new Gson();
                List<SampleMusicV5Response.ModelBean> modelBeanList = gson.fromJson(jsonString, new ExampleListTypeToken().getType());
                for (SampleMusicV5Response.ModelBean bean : modelBeanList){
                    if (catName.equals(bean.getCatname())){
                        sampleMusicList = bean.getModelmusicList();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the view is recreated, so the
        // binding and adapter are set up again on the same layout.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.act_global_list,container,false);
        }
        ButterKnife.bind(this,rootView);
        // The check keeps a repeated onCreateView from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        progressDialog = new CustomProgressDialog(getActivity());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ExampleListRecycleAdapter(getActivity(),sampleMusicList);
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this;

        // Created only if absent, but set up on every call: full volume on both channels, one pass
        // without looping, screen kept on while playing, and prepared and completion callbacks
        // that each receive this fragment.
        if (mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1,1);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        return rootView;
    }

    /**
     * Stops and resets the player, so it needs a new source before it can play again, then sets
     * every row's play status to 0 and redraws the list. Does nothing while mediaPlayer is null,
     * that is before onCreateView and after onDestroy; onCreateView sets the adapter before the
     * player, so adapter is set whenever this gets past the check.
     */
    public final void resetPlayStatus(){
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (sampleMusicList.size()>0){
                for (SampleMusicV5Response.ModelBean.SamplemusicListBean bean : sampleMusicList){
                    bean.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    //=====================播放============================
    public MediaPlayer mediaPlayer;

    /**
     * Starts at -1, which matches no row position.
     */
    public int playingIndex = -1;

    //========================导出===============================
    public String musicName;
    /**
     * downloadMusic fetches only when both musicName and downloadUrl are non-empty.
     */
    public String downloadUrl;
    public ExportDialog exportDialog;
    public CustomProgressDialog progressDialog;
    /**
     * Holds whichever request started last, the download or the order query, so onDestroy can
     * cancel it.
     */
    public Disposable downloadDisposable;

    /**
     * Creates the MP3 and MP4 folders if missing, then downloads downloadUrl to mp3Dir + "/" +
     * musicName + ".mp3" behind a progress dialog; for musicName "rain" that is mp3Dir/rain.mp3.
     * ExportResultConsumer gets the export type, the path and the dialog, and ExportErrorConsumer
     * gets the dialog. An empty name or URL only shows a toast. In both cases an open export
     * dialog is closed.
     */
    public static void downloadMusic(ExampleListFragment f, String type){
        String mp3Dir = FileUtils.mp3Dir;
        if (!FileUtils.fileExists(mp3Dir)) {
            FileUtils.makeDirs(mp3Dir);
        }
        String mp4Dir = FileUtils.mp4Dir;
        if (!FileUtils.fileExists(mp4Dir)) {
            FileUtils.makeDirs(mp4Dir);
        }

        if (!TextUtils.isEmpty(f.downloadUrl)&&!TextUtils.isEmpty(f.musicName)){
            final String destPath = mp3Dir + "/" + f.musicName + ".mp3";
            final CustomProgressDialog pd = new CustomProgressDialog(f.getActivity());
            pd.message = "下载中...";
            pd.show();
            Observable observable = ApiClient.getInstance().downloadFile(f.downloadUrl, destPath);
            f.downloadDisposable = observable.subscribe(
                    new ExportResultConsumer(f,type,destPath,pd),
                    new ExportErrorConsumer(pd));
        }else {
            ToastUtils.showToast("音频找不到了，无法导出");
        }

        if (f.exportDialog!=null&&f.exportDialog.isShowing()){
            f.exportDialog.dismiss();
        }
    }

    /**
     * The export of a sample, after the row has set musicName and downloadUrl. Only a logged-in
     * member (VIP, SVIP or lifetime) may export: others are sent to log in or to the member page.
     * Members get the sample's order status from qrysmporder; ExportOrderConsumer then offers the
     * MP3/MP4 choice (SelectExportDialog) and the download goes on in downloadMusic.
     */
    public static void queryExportOrder(ExampleListFragment f, String sampleId) {
        if (!ToastUtils.isLoggedIn()) {
            LoginActivity.start(f.getActivity(), "", "范例页--导出");
            return;
        }
        if (!(ToastUtils.isVip() || ToastUtils.isSvip() || ToastUtils.isPaidUser())) {
            SpUtils.putString2(BaseApplication.appContext, "loginSourceType", "");
            Intent intent = new Intent(f.getActivity(), MyVipActivity.class);
            intent.putExtra("pageType", "1");
            intent.putExtra("sourcePage", "范例页--非VIP导出");
            f.startActivity(intent);
            return;
        }
        if (f.progressDialog == null) {
            f.progressDialog = new CustomProgressDialog(f.getActivity());
        }
        f.progressDialog.show();
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        // A null id is sent as an empty string.
        params.put("id", sampleId == null ? "" : sampleId);
        Gson gson = new Gson();
        // The params are wrapped by V2Request, turned into JSON, encrypted by ApiClient and sent
        // as a form body; QrySmpOrderResponseConverter decodes the reply before the consumers see
        // it.
        String body = apiClient.encryptRequest(gson.toJson(V2Request.wrap(params)));
        RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
        Observable call = apiClient.api.qrySmpOrder(requestBody);
        // Held in downloadDisposable so onDestroy drops a reply that comes after the page is gone.
        f.downloadDisposable = call.map(new QrySmpOrderResponseConverter(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExportOrderConsumer(f), new LoadErrorConsumer(f));
    }

    /**
     * Same query with an empty id.
     */
    public static void queryExportOrder(ExampleListFragment f) {
        queryExportOrder(f, "");
    }

    /**
     * Tears down in order: the player is released and nulled so later resetPlayStatus calls do
     * nothing, the last request is disposed so its consumers do not run on a destroyed page, both
     * dialogs are closed, and the page leaves EventBus.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (downloadDisposable!=null&&!downloadDisposable.isDisposed()){
            downloadDisposable.dispose();
        }

        if (exportDialog!=null&&exportDialog.isShowing()){
            exportDialog.dismiss();
        }

        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
        }

        // Removes sticky events of every type from the default bus, not only those this page
        // handles, so none is replayed to any later registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Leaving the screen stops playback and clears the play flags.
     */
    @Override
    public final void onStop() {
        super.onStop();
        resetPlayStatus();
    }

    /**
     * Being marked not visible to the user stops playback; this may run before onCreateView, when
     * resetPlayStatus does nothing.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser){
            resetPlayStatus();
        }
    }

    /**
     * Sticky, so a STOPBGMUSIC event posted before this page registered is still delivered when it
     * registers; it runs on the main thread, where the player and adapter are used. Other event
     * types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void pubEvents(PubEventBus busvent) {
        if ("STOPBGMUSIC".equals(busvent.getEventType())) {
            //收到事件停止播放
            resetPlayStatus();
        }
    }

    /**
     * Shows the saved file's path as the text of an export-success reminder; RemindDismissListener
     * is given the dialog for its bottom button.
     */
    public static void showExportSuccessDialog(ExampleListFragment f,String path){
        Remind2Dialog remind2Dialog = new Remind2Dialog(f.getActivity());
        remind2Dialog.title = "导出成功";
        remind2Dialog.content = path;
        remind2Dialog.setOnClickBottomListener(new RemindDismissListener(remind2Dialog));
        remind2Dialog.show();
    }
}
