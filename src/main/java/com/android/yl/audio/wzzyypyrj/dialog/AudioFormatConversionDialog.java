package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.audio.dialogs.FormatConversionSubscriber;
import app.audio.dialogs.FfmpegCancelListener;
import app.util.FileUtils;
import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.adapter.AudioFormatRecycleAdapter;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.wzzyypyrj.bean.model.AudioFormatModel;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegProgress;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 格式转换: re-encodes a work or a local file into the chosen format (SVIP only). The row clicks of
 * AudioFormatRecycleAdapter set selectedFormat; "转换并保存" writes fileName + "." + fileFormat to
 * Download/0_pyrj_file, tells the media scanner, and FormatConversionSubscriber shows the result.
 */
public class AudioFormatConversionDialog extends BaseDialog implements AudioFormatRecycleAdapter.ItemClickListener {

    /** The formats offered, as the file extensions FFmpeg picks its muxer and encoder by. */
    public static final String[] FORMATS = {"mp3", "wav", "m4a", "aac", "flac", "ogg", "wma"};

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public String fileName, filePath;
    public String fileFormat;
    public String selectedFormat;
    public String outputPath;
    public ArrayList<AudioFormatModel> formatList = new ArrayList<>();
    public AudioFormatRecycleAdapter adapter;
    public CircleDialog progressDialog;

    public AudioFormatConversionDialog(Context context, String fileName, String filePath) {
        super(context, 2131755723);
        this.fileName = AudioVolUpDialog.safeName(fileName);
        this.filePath = filePath;
        // The first format starts out selected.
        for (int i = 0; i < FORMATS.length; i++) {
            AudioFormatModel model = new AudioFormatModel(FORMATS[i]);
            model.setSelect(i == 0);
            formatList.add(model);
        }
        selectedFormat = FORMATS[0];
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audio_format_conversion);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(p);
        }
        tvTitle.setText(fileName);
        adapter = new AudioFormatRecycleAdapter(context, formatList);
        adapter.listener = this;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(adapter);
        progressDialog = new CircleDialog(context);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The extension of a path or URL in lower case, "" when it has none. */
    public static String extensionOf(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        int slash = p.lastIndexOf('/');
        int dot = p.lastIndexOf('.');
        if (dot < 0 || dot < slash) {
            return "";
        }
        return p.substring(dot + 1).toLowerCase(Locale.US);
    }

    @OnClick({R.id.btnSave})
    public void onClick(View view) {
        if (view.getId() != R.id.btnSave) {
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.showToast("请添加音频后再操作");
            return;
        }
        if (TextUtils.isEmpty(selectedFormat)) {
            ToastUtils.showToast("请选择要转换的格式");
            return;
        }
        // Converting is an SVIP feature; others get the open-SVIP dialog and nothing is written.
        if (!ToastUtils.isSvip()) {
            OpenSvipDialog openSvipDialog = new OpenSvipDialog(context);
            openSvipDialog.setOnClickBottomListener(new AudioFormatOpenSvipListener(this, openSvipDialog));
            openSvipDialog.show();
            return;
        }
        String format = selectedFormat.toLowerCase(Locale.US);
        if (format.equals(extensionOf(filePath))) {
            ToastUtils.showToast("当前音频已是" + format + "格式，请选择其他格式");
            return;
        }
        convert(format);
    }

    /** Re-encodes filePath into AudioChangeDialog.saveDir()/fileName.format; the result goes to FormatConversionSubscriber. */
    public final void convert(String format) {
        fileFormat = format;
        String dir = AudioChangeDialog.saveDir();
        if (!FileUtils.fileExists(dir)) {
            FileUtils.makeDirs(dir);
        }
        outputPath = dir + "/" + fileName + "." + fileFormat;
        final String target = outputPath;
        progressDialog.title = "格式转换中";
        progressDialog.message = null;
        progressDialog.setProgress(0);
        progressDialog.show();
        RxFFmpegCommandList cmdlist = new RxFFmpegCommandList();
        cmdlist.append("-y");
        cmdlist.append("-i");
        cmdlist.append(filePath);
        cmdlist.append("-vn");
        cmdlist.append(target);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(cmdlist.build())
                .doOnNext(new Consumer<RxFFmpegProgress>() {
                    @Override
                    public void accept(RxFFmpegProgress event) {
                        // Let the media scanner pick up the new file before the success dialog.
                        if (event.state == RxFFmpegProgress.STATE_FINISH) {
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(target))));
                        }
                    }
                })
                .subscribe(new FormatConversionSubscriber(this, progressDialog));
        progressDialog.setOnCancelListener(new FfmpegCancelListener());
    }
}
