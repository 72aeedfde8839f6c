/*
 * Handles the boolean result of an audio step for MakeNewFragment in one of three ways. A false
 * result hides the loading state and sends message 500 to the fragment's handler. In mode "fd" it
 * marks the segment named fileName as downloaded, asks the fragment to synthesize the first
 * segment still missing, publishes the ready count through progressCount and message 200, and
 * calls onSegmentsReady once every segment is ready. In any other mode it runs ffmpeg to re-encode
 * inputPath into the fragment's outputPath, and ConvertProgressSubscriber reports progress and
 * completion.
 */
package com.android.yl.audio.app.fragment.main;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.bean.ContentModel;
import com.android.yl.audio.wzzyypyrj.dialog.CircleDialog;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.util.ArrayList;
import java.util.Iterator;

import app.callback.FFmpegCancelListener;

import y1.HashUtils;
import io.reactivex.functions.Consumer;

public final class ConvertAudioConsumer implements Consumer {
    public final MakeNewFragment fragment;
    /**
     * Only the exact value "fd" selects the segment path; every other value, including null,
     * selects the ffmpeg path.
     */
    public final String mode;
    public final String fileName;
    public final String inputPath;

    public ConvertAudioConsumer(MakeNewFragment fragment, String mode, String fileName, String inputPath) {
        this.fragment = fragment;
        this.mode = mode;
        this.fileName = fileName;
        this.inputPath = inputPath;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The cast assumes the emitted item is a Boolean; any other type throws ClassCastException
        // out of accept.
        if (!((Boolean) obj).booleanValue()) {
            this.fragment.dismissLoading();
            this.fragment.handler.sendEmptyMessage(500);
        } else if ("fd".equals(mode)) {
            // Mark the finished segment, then request the first one that is still missing
            Iterator<ContentModel> it = this.fragment.contentList.iterator();
            while (it.hasNext()) {
                ContentModel next = it.next();
                if (fileName.equals(next.getFileName())) {
                    next.setDownload(true);
                }
            }
            // Counts only the leading run of downloaded segments, because the loop stops at the
            // first one not yet downloaded. With three segments where the first two are done,
            // readyCount is 2, the third is synthesized, and onSegmentsReady is not called because
            // 2 differs from 3.
            int readyCount = 0;
            for (ContentModel contentModel : (ArrayList<ContentModel>) this.fragment.contentList) {
                String text = contentModel.getFileText().trim();
                // The name is a hash of the trimmed text plus the current speaker, speed, volume,
                // pitch and emotion, so changing any of these settings gives the same text a
                // different name.
                String segmentName = new HashUtils().hash(androidx.activity.result.BuilderHelpers.stringBuilderOf(text)
                        .append(this.fragment.speakerName).append(this.fragment.speechSpeed)
                        .append(this.fragment.speechVolume).append(this.fragment.speechPitch)
                        .append(this.fragment.speechEmotion).toString());
                // An existing file name is kept; only an empty or null one is replaced by the
                // computed name.
                if (TextUtils.isEmpty(contentModel.getFileName())) {
                    contentModel.setFileName(segmentName);
                }
                if (contentModel.isDownload()) {
                    readyCount++;
                } else {
                    MakeNewFragment makeNewFragment = this.fragment;
                    makeNewFragment.synthesizeText(makeNewFragment.speakerName, text, segmentName);
                    break;
                }
            }
            MakeNewFragment makeNewFragment = this.fragment;
            makeNewFragment.progressCount = readyCount;
            makeNewFragment.handler.sendEmptyMessage(200);
            if (readyCount == this.fragment.contentList.size()) {
                this.fragment.onSegmentsReady();
            }
        } else {
            this.fragment.dismissLoading();
            MakeNewFragment makeNewFragment = this.fragment;
            String source = this.inputPath;
            String outputPath = makeNewFragment.outputPath;
            CircleDialog circleDialog = new CircleDialog(makeNewFragment.requireActivity());
            circleDialog.message = "正在优化";
            circleDialog.setCancelable(false);
            circleDialog.show();
            RxFFmpegCommandList rxFFmpegCommandList = new RxFFmpegCommandList();
            rxFFmpegCommandList.append("-y");
            rxFFmpegCommandList.append("-i");
            rxFFmpegCommandList.append(source);
            // These are ffmpeg's output bitrate and sample-rate options; the earlier -y lets
            // ffmpeg overwrite an existing output file.
            androidx.activity.result.BuilderHelpers.appendAll(rxFFmpegCommandList, "-b", "128k", "-ar", "44100");
            rxFFmpegCommandList.append(outputPath);
            RxFFmpegInvoke.getInstance().runCommandRxJava(rxFFmpegCommandList.build()).subscribe(new ConvertProgressSubscriber(makeNewFragment, circleDialog));
            circleDialog.setOnCancelListener(new FFmpegCancelListener());
        }
    }
}
