package com.android.yl.audio.wzzyypyrj.fragment;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.bean.ContentModel;

import app.util.ToastUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.functions.Consumer;

/**
 * A synthesized audio file reached the phone (ApiClient.downloadFile emits whether it was written).
 * preTips tells what it was:
 * "zt", the whole text, downloaded to originAudioPath: FFmpeg re-encodes it to ttsOutputPath (128k,
 * 44100 Hz, like every segment) and ConcatCompleteConsumer plays it;
 * "fd", one segment (multiMinut is its file name): the segment is marked downloaded, progress moves
 * on, and the next missing segment is requested, or, when none is left, the segments are joined.
 * A failed write closes the circle, removes the partial file and asks the user to try again.
 */
public final class DownloadSuccessConsumer implements Consumer<Boolean> {
    public final MakeFragment fragment;
    public final String preTips;
    public final String multiMinut;
    public final String filePath;

    public DownloadSuccessConsumer(MakeFragment fragment, String preTips, String multiMinut, String filePath) {
        this.fragment = fragment;
        this.preTips = preTips;
        this.multiMinut = multiMinut;
        this.filePath = filePath;
    }

    @Override
    public void accept(Boolean written) throws Exception {
        if (written == null || !written) {
            fragment.dismissCircleDialog();
            MakeFragment.runOnExecutor(fragment, filePath);
            ToastUtils.showToast("合成失败，请重试！");
            return;
        }
        if ("fd".equals(preTips)) {
            segmentDone();
        } else {
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-y");
            cmdList.append("-i");
            cmdList.append(filePath);
            cmdList.append("-b");
            cmdList.append("128k");
            cmdList.append("-ar");
            cmdList.append("44100");
            cmdList.append(fragment.ttsOutputPath);
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(cmdList.build())
                    .subscribe(new ConcatCompleteConsumer(fragment));
        }
    }

    private void segmentDone() {
        ContentModel next = null;
        int done = 0;
        for (ContentModel model : fragment.contentModels) {
            if (TextUtils.equals(multiMinut, model.getFileName())) {
                model.setDownload(true);
            }
            if (model.isDownload()) {
                done++;
            } else if (next == null) {
                next = model;
            }
        }
        fragment.doneCount = done;
        fragment.messageHandler.sendEmptyMessage(200);
        if (next != null) {
            fragment.synthesizeSegment(fragment.speakerZbid, next.getFileText().trim(), next.getFileName());
        } else {
            // 所有音频段已经下载完毕，开始拼接
            fragment.concatAudioSegments();
        }
    }
}
