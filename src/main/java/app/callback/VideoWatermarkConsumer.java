/*
 * Handles a watermark-removal parse response for VideoWatermarkActivity. When the response yields
 * a title and a video URL, it starts downloading the video into FileUtils.mp4Dir. Download results
 * go to DownloadResultConsumer along with the target path, and errors go to DownloadErrorConsumer.
 * Every failure path shows a toast and dismisses the progress dialog, while the success path
 * leaves the dialog open.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.activity.VideoWatermarkActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.VideoWatermarkResponse;

import api.ApiClient;
import y1.HashUtils;
import app.util.FileUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class VideoWatermarkConsumer implements Consumer {
    public final VideoWatermarkActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        VideoWatermarkResponse videoWatermarkResponse = (VideoWatermarkResponse) obj;
        String rc = videoWatermarkResponse.getRc();
        VideoWatermarkResponse.ModelBean model = videoWatermarkResponse.getModel();
        // rc is a string here and must equal "0"; a null model also counts as failure.
        if ("0".equals(rc) && model != null) {
            VideoWatermarkResponse.ModelBean.BodyBean body = model.getBody();
            String msg = model.getMsg();
            if (body != null) {
                this.activity.videoTitle = body.getTitle();
                this.activity.videoUrl = body.getVideo_url();
                VideoWatermarkActivity videoWatermarkActivity = this.activity;
                String str = FileUtils.mp4Dir;
                // The output directory is created before the URL and title check, even if that
                // check then fails.
                if (!FileUtils.fileExists(str)) {
                    FileUtils.makeDirs(str);
                }
                if (TextUtils.isEmpty(videoWatermarkActivity.videoUrl) || TextUtils.isEmpty(videoWatermarkActivity.videoTitle)) {
                    ToastUtils.showToast("视频链接丢失，无法下载");
                    videoWatermarkActivity.dismissProgressDialog();
                    return;
                }
                // The path is "去水印-" plus the md5 of the title plus ".mp4", so the same title
                // always maps to the same file path.
                String str2 = androidx.activity.result.BuilderHelpers.stringBuilderOf(str, "/去水印-").append(new HashUtils().md5(videoWatermarkActivity.videoTitle)).append(".mp4").toString();
                Observable download = ApiClient.getInstance().downloadFile(videoWatermarkActivity.videoUrl, str2);
                Disposable observer = download.subscribe(new DownloadResultConsumer(videoWatermarkActivity, str2), new DownloadErrorConsumer(videoWatermarkActivity));
                // The subscription is stored in downloadDisposable on the activity.
                videoWatermarkActivity.downloadDisposable = observer;
                return;
            }
            // A model without a body puts the server's msg into the toast.
            ToastUtils.showToast("解析失败: " + msg);
            this.activity.dismissProgressDialog();
            return;
        }
        ToastUtils.showToast("解析失败，请稍后再试！");
        this.activity.dismissProgressDialog();
    }

    public VideoWatermarkConsumer(VideoWatermarkActivity videoWatermarkActivity) {
        this.activity = videoWatermarkActivity;
    }
}
