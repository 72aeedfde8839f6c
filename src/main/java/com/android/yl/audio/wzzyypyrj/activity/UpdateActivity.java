/*
 * Downloads an APK from a URL passed in the launching intent, writes it to one fixed file, and
 * hands it to the system package installer. The download runs on an OkHttp callback thread that
 * never touches views. Instead it posts messages with code 100 (progress percent), 200 (finished)
 * or 300 (failed) to a static UpdateHandler, which holds the activity weakly and updates the views
 * on the main thread. The install message is sent only after the archive shows this app's package
 * name and the installed app's signature set. Either a download click or the isAuto extra starts
 * downloadApk, and onDestroy clears pending messages.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Request;
import okhttp3.Response;

import api.CallbackApiClient;
import api.RequestCallbackAdapterB;
import util.AppUtils;
import app.util.FileUtils;
import app.util.SpUtils;
import app.util.ToastUtils;

public class UpdateActivity extends BaseActivity {
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.tvVersionCode)
    public TextView tvVersionCode;
    @BindView(R.id.tvUpdateInfo)
    public TextView tvUpdateInfo;
    @BindView(R.id.btnDownload)
    public Button btnDownload;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.tvUpdateText)
    public TextView tvUpdateText;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    /**
     * Both paths are computed once from FileUtils.pyrjDir when the activity is constructed; every
     * download overwrites the same apkPath file, which the handler later reads back.
     */
    public String downloadDir = FileUtils.pyrjDir;
    public String apkPath = downloadDir +  "/pyrj.apk";//下载到本地的路径
    /**
     * Shown as the current version label; it comes from AppVersionUtils for the running app, not
     * from the downloaded package.
     */
    public String versionName;
    /**
     * Null when the intent has no "url" extra, which makes downloadApk stop with a toast.
     */
    public String downloadUrl;
    /**
     * When true, onCreate starts the download at once without waiting for a click.
     */
    public boolean autoUpdate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427400);
        ButterKnife.bind(this);

        title.setText("版本更新");
        tvRightBtn.setVisibility(View.INVISIBLE);

        versionName = AppUtils.getVersionName(UpdateActivity.this);

        Intent intent = getIntent();
        if (intent != null) {
            downloadUrl = intent.getStringExtra("url");
            autoUpdate = intent.getBooleanExtra("isAuto", false);
        }
        tvVersionCode.setText("版本号：" + versionName);

        // The directory must exist before FileOutputStream opens apkPath, otherwise opening the
        // stream throws and the download ends in message 300.
        if (autoUpdate) {
            if (!FileUtils.fileExists(downloadDir)) {
                FileUtils.makeDirs(downloadDir);
            }
            downloadApk();
        }
    }

    /**
     * Both the back row and the download button reach this method through the binding's listeners;
     * the download case prepares the directory the same way as the automatic path.
     */
    @OnClick({R.id.llBack, R.id.btnDownload})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBack:
                finish();
                break;
            case R.id.btnDownload:
                if (!FileUtils.fileExists(downloadDir)) {
                    FileUtils.makeDirs(downloadDir);
                }
                downloadApk();
                break;
        }
    }

    /**
     * Checks the URL, then enqueues an asynchronous GET; the callback runs off the main thread, so
     * every UI change goes through handler messages.
     */
    public final void downloadApk() {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showToast("无效的下载链接");
            return;
        }
        CallbackApiClient apiClient = CallbackApiClient.getInstance();
        CallbackApiClient.RequestCallback callback = new CallbackApiClient.RequestCallback() {
            @Override
            public void onSuccess(Response response) throws IOException {
                InputStream fis = null;
                FileOutputStream fos = null;

                try {
                    // 读取 InputStream
                    byte[] buf = new byte[2048];
                    // The body is read as a stream in 2048-byte chunks, so the whole APK is never
                    // held in memory.
                    fis = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(apkPath);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    int len;
                    while ((len = fis.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of bytes so far over the declared length: with total 4,000,000
                        // and sum 1,000,000 this gives 25. One progress message is posted for each
                        // chunk read.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中，更新UI
                        Message msg = Message.obtain();
                        msg.what = 100;
                        msg.obj = progress;
                        handler.sendMessage(msg);
                    }
                    // The stream is flushed and closed, and fos is set to null so finally does not
                    // close it again, before the archive is parsed; PackageManager must read the
                    // complete file.
                    fos.flush();
                    fos.close();
                    fos = null;

                    // A wrong package or signer deletes the file and throws, and the catch turns
                    // that into message 300, so the installer is never opened for it.
                    if (!isSignedLikeThisApp(file)) {
                        file.delete();
                        throw new IOException("package does not match this app");
                    }

                    // 下载完成，安装apk
                    Message msg = Message.obtain();
                    msg.what = 200;
                    msg.obj = file.getAbsolutePath();
                    handler.sendMessage(msg);
                    response.body().close();
                } catch (Exception e) {
                    // 下载失败
                    Message msg = Message.obtain();
                    msg.what = 300;
                    handler.sendMessage(msg);
                    e.getMessage();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
            }

            @Override
            public void onError(IOException error) {
                error.getMessage();
                // 下载失败
                Message msg = Message.obtain();
                msg.what = 300;
                handler.sendMessage(msg);
            }
        };
        // Uses the shared httpClient of CallbackApiClient, with RequestCallbackAdapterB wrapped around
        // the callback above.
        Request request = new Request.Builder().url(downloadUrl).build();
        apiClient.client.newCall(request).enqueue(new RequestCallbackAdapterB(callback));
    }

    /**
     * True only when the archive parses, names this app's package, has at least one signature, and
     * its signature set equals the installed app's set. Order does not matter, but every signer
     * must match: an archive signed by {A} checked against installed {A, B} returns false. An
     * installed package that cannot be found also returns false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Created per activity instance; because the handler holds the activity only weakly, messages
     * that arrive after the activity is collected are dropped.
     */
    public UpdateHandler handler = new UpdateHandler(this);

    /**
     * Static, so it keeps no implicit reference to the activity; all view changes for the download
     * happen here on the main thread.
     */
    public static final class UpdateHandler extends Handler {

        public WeakReference<UpdateActivity> activityRef;

        public UpdateHandler(UpdateActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // Each progress message swaps the button for the progress bar and text; msg.obj is
                // the boxed int percent from onSuccess.
                case 100: {
                    activity.btnDownload.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.tvUpdateText.setVisibility(View.VISIBLE);
                    int progress = (int) msg.obj;
                    // 下载中，更新UI
                    activity.progressBar.setProgress(progress);
                }
                break;
                // Builds an ACTION_VIEW intent for the APK with NEW_TASK and starts the installer
                // from the activity.
                case 200: {
                    String apkPath = activity.apkPath;
                    if (!TextUtils.isEmpty(apkPath)) {
                        File filePath = new File(apkPath);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SpUtils.countSystemOpen();

                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri apkUri = FileProvider.getUriForFile(activity, "com.android.yl.audio.wzzyypyrj.fileProvider", filePath);
                            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(filePath), "application/vnd.android.package-archive");
                        }
                        activity.startActivity(intent);
                    }
                }
                break;
                // Shows the download button again and hides and zeroes the progress, so the user
                // can retry.
                case 300: {
                    ToastUtils.showToast("下载失败，请稍后再试！");
                    activity.btnDownload.setVisibility(View.VISIBLE);
                    activity.progressBar.setVisibility(View.GONE);
                    activity.tvUpdateText.setVisibility(View.GONE);
                    activity.progressBar.setProgress(0);
                }
                break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops queued progress or install messages so none run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
