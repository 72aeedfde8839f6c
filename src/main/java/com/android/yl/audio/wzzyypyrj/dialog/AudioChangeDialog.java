package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;
import com.android.yl.audio.wzzyypyrj.activity.ToolMusicActivity;
import com.android.yl.audio.wzzyypyrj.adapter.AudioChangeRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.AudioChangeParamResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ChangeSoundResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import api.ApiClient;
import api.AudioChangeParamResponseConverter;
import api.ChangeSoundResponseConverter;
import app.audio.dialogs.AudioChangePreparedListener;
import app.audio.dialogs.AudioParamConsumer;
import app.audio.dialogs.ExportFailureConsumer;
import app.audio.dialogs.ExportSuccessConsumer;
import app.audio.dialogs.PlayCompletionListener;
import app.util.SpUtils;
import app.util.ToastUtils;
import ime.content.ResultHandler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * 音频变声: the sound list comes from changesoundapp/qrylist (AudioParamConsumer); a tap on a sound
 * (AudioChangeRecycleAdapter) uploads a local file once (univeruploadv2), asks changesoundapp for
 * the changed audio of the chosen type and previews it with MediaPlayer. Saving (SVIP only)
 * downloads the changed audio to Download/0_pyrj_file/fileName.mp3 and tells the media scanner
 * (ExportSuccessConsumer). The context must be a ToolMusicActivity (its progress dialog is used).
 */
public class AudioChangeDialog extends BaseDialog implements AudioChangeRecycleAdapter.ItemClickListener {

    public static final int FLAG = 0;
    public static final int DEFAULT_FLAG = 0;
    /** How many times a failed change is asked again before giving up. */
    public static final int MAX_RETRY = 2;

    public RecyclerView recyclerView;
    public TextView tvFileName;
    public TextView btnSave;
    public ArrayList<AudioChangeParamResponse.ModelBean.SoundListBean> soundList = new ArrayList<>();
    /** One adapter under the two names the helpers use. */
    public AudioChangeRecycleAdapter soundAdapter;
    public AudioChangeRecycleAdapter adapter;
    public String selectedType = "";
    public int selectedPosition = 0;
    public int playPosition = 0;
    public int retryCount = 0;
    public boolean isPlaying;
    public boolean playing;
    /** The file to change: a local path (isLocal) or the address of a work on the server. */
    public String audioPath;
    public boolean isLocal;
    public String title;
    /** The saved file's name without extension, and its full path. */
    public String fileName;
    public String filePath;
    /** The source's address on the server, and the changed audio's address and type. */
    public String uploadedUrl = "";
    public String changedUrl = "";
    public String changedType = "";
    public MediaPlayer mediaPlayer;
    public CustomProgressDialog loadingDialog;
    public CompositeDisposable disposables = new CompositeDisposable();

    public AudioChangeDialog(Context context, String title, String audioPath, boolean isLocal) {
        super(context, R.style.CommonDialog);
        this.title = title;
        this.audioPath = audioPath;
        this.isLocal = isLocal;
        if (!isLocal && !TextUtils.isEmpty(audioPath) && audioPath.startsWith("http")) {
            // A work is already on the server: its address is the source of the change.
            this.uploadedUrl = audioPath;
        }
    }

    /** Download/0_pyrj_file, the folder the export message names. */
    public static String saveDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/0_pyrj_file";
    }

    /** The title without extension and without characters a file name can't hold. */
    public static String baseName(String title) {
        String name = title == null ? "" : title.trim();
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        name = name.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
        return TextUtils.isEmpty(name) ? "音频" : name;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_change);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(p);
        }
        recyclerView = findViewById(R.id.recyclerView);
        tvFileName = findViewById(R.id.tv_name);
        btnSave = findViewById(R.id.btnSave);
        tvFileName.setText(title);
        soundAdapter = new AudioChangeRecycleAdapter(context, soundList);
        soundAdapter.listener = this;
        adapter = soundAdapter;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(soundAdapter);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        loadingDialog = new CustomProgressDialog(context);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnPreparedListener(new AudioChangePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlayCompletionListener(this));
        loadSoundList();
    }

    /** The sounds offered (changesoundapp/qrylist); AudioParamConsumer fills soundList. */
    public final void loadSoundList() {
        ApiClient apiClient = ApiClient.getInstance();
        Gson gson = new Gson();
        HashMap<String, Object> request = V2Request.wrap(new HashMap<String, Object>());
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, apiClient.encryptRequest(gson.toJson(request)));
        Observable call = apiClient.api.qryChangeSoundAppList(body);
        Observable mapped = call.map(new AudioChangeParamResponseConverter(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        disposables.add(mapped.subscribe(new AudioParamConsumer(this), new ResultHandler(this, 5)));
    }

    /**
     * Changes the audio to selectedType and previews it. A local file is uploaded first (once);
     * the adapter has already checked audioPath and the login.
     */
    public final void changeAudio() {
        if (TextUtils.isEmpty(audioPath)) {
            ToastUtils.showToast("请添加音频后再操作");
            return;
        }
        showLoading("变声中");
        if (TextUtils.isEmpty(uploadedUrl)) {
            Observable upload = ApiClient.getInstance().uploadFileV2(audioPath);
            disposables.add(upload.subscribe(new Consumer() {
                @Override
                public void accept(Object obj) {
                    ResultV2 result = (ResultV2) obj;
                    String url = uploadedAddress(result);
                    if (result.getRc() != 0 || TextUtils.isEmpty(url)) {
                        dismissLoading();
                        ToastUtils.showToast(TextUtils.isEmpty(result.getRd()) ? "音频上传失败，请稍后再试" : result.getRd());
                        return;
                    }
                    uploadedUrl = url;
                    requestChange();
                }
            }, new ResultHandler(this, 5)));
        } else {
            requestChange();
        }
    }

    /** The uploaded file's address: the model's bgmusicurl. */
    public static String uploadedAddress(ResultV2 result) {
        UniversalUploadResponse response = (UniversalUploadResponse) result.getModel();
        return response == null || response.getBgmusicurl() == null ? "" : response.getBgmusicurl();
    }

    /** changesoundapp with the source's address and the chosen type. */
    public final void requestChange() {
        final String type = selectedType;
        final int position = selectedPosition;
        ApiClient apiClient = ApiClient.getInstance();
        Gson gson = new Gson();
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", uploadedUrl);
        params.put("type", type);
        HashMap<String, Object> request = V2Request.wrap(params);
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, apiClient.encryptRequest(gson.toJson(request)));
        Observable call = apiClient.api.changeSoundApp(body);
        Observable mapped = call.map(new ChangeSoundResponseConverter(apiClient, gson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        disposables.add(mapped.subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                ChangeSoundResponse response = (ChangeSoundResponse) obj;
                ChangeSoundResponse.ModelBean model = response.getModel();
                String url = model == null ? null : (TextUtils.isEmpty(model.getUrl()) ? model.getAudiourl() : model.getUrl());
                if ("0".equals(response.getRc()) && !TextUtils.isEmpty(url)) {
                    dismissLoading();
                    changedUrl = url;
                    changedType = type;
                    play(url, position);
                } else if (retryCount < MAX_RETRY) {
                    retryCount++;
                    requestChange();
                } else {
                    dismissLoading();
                    ToastUtils.showToast(TextUtils.isEmpty(response.getRd()) ? "变声失败，请稍后再试" : response.getRd());
                }
            }
        }, new ResultHandler(this, 5)));
    }

    /** Plays the changed audio; AudioChangePreparedListener marks the row playing. */
    public final void play(String url, int position) {
        if (position < 0 || position >= soundList.size() || mediaPlayer == null) {
            return;
        }
        stopPlaying();
        playPosition = position;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
            playing = true;
            isPlaying = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Stops the preview and clears every row's play mark. */
    public final void stopPlaying() {
        playing = false;
        isPlaying = false;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.reset();
        }
        for (int i = 0; i < soundList.size(); i++) {
            soundList.get(i).setPlay(false);
        }
        if (soundAdapter != null) {
            soundAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the changed audio of the chosen type. Needs a file, a login and SVIP; others get the
     * open-SVIP dialog.
     */
    public final void save() {
        if (TextUtils.isEmpty(audioPath)) {
            ToastUtils.showToast("请添加音频后再操作");
            return;
        }
        if (!SpUtils.isLoggedIn(context)) {
            LoginActivity.start(context, "", "");
            return;
        }
        if (!ToastUtils.isSvip()) {
            OpenSvipDialog openSvipDialog = new OpenSvipDialog(context);
            openSvipDialog.setOnClickBottomListener(new AudioChangeOpenSvipListener(this, openSvipDialog));
            openSvipDialog.show();
            return;
        }
        if (TextUtils.isEmpty(changedUrl) || !changedType.equals(selectedType)) {
            ToastUtils.showToast("请先选择变声效果并试听");
            return;
        }
        stopPlaying();
        fileName = baseName(title) + "_变声_" + System.currentTimeMillis();
        filePath = saveDir() + "/" + fileName + ".mp3";
        ((ToolMusicActivity) context).showProgressDialog("正在导出");
        Observable download = ApiClient.getInstance().downloadFile(changedUrl, filePath);
        disposables.add(download.subscribe(new ExportSuccessConsumer(this), new ExportFailureConsumer(this)));
    }

    public final void showLoading(String message) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.message = message;
            loadingDialog.show();
        }
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        disposables.clear();
        dismissLoading();
        if (mediaPlayer != null) {
            playing = false;
            isPlaying = false;
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
