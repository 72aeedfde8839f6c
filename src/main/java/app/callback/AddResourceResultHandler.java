/*
 * Dispatches upload and review replies for the add-resource screen by mode. Mode 0 stores the
 * cover URL and chains the video file upload back into mode 3. Mode 1 handles the text review that
 * gates submitLiveWork, and mode 2 stores the background music URL. Any other value handles the
 * video upload. Each upload reply's URL is read from getBgmusicurl. The video branch decides, from
 * flags and a check counter kept on the activity, whether the video goes through examineVideo or
 * is accepted at once.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.AddResourceActivity;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.audio.dialogs.ConfirmDialog;
import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

public final class AddResourceResultHandler implements Consumer<Object> {
    /**
     * Chooses the reply handler; it must match the model type of the subscribed request, or the
     * casts fail when the model is read.
     */
    public final int mode;
    public final AddResourceActivity activity;

    public AddResourceResultHandler(AddResourceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 0:
                accept_Video_Result((ResultV2<UniversalUploadResponse>) result);
                break;
            case 1:
                accept_Review((ResultV2<TextExamineResponse>) result);
                break;
            case 2:
                accept_BgMusicResult((ResultV2<UniversalUploadResponse>) result);
                break;
            default:
                accept_VideoResult((ResultV2<UniversalUploadResponse>) result);
                break;
        }
    }

    void accept_Video_Result(ResultV2<UniversalUploadResponse> videoResult) {
        AddResourceActivity a = this.activity;
        a.dismissProgressDialog();
        if (videoResult.getRc() == 0 && (videoResult.getModel() != null)) {
            // Stored before the video upload starts, so the cover is already on the activity when
            // submitLiveWork later reads videoCover.
            a.videoCover = videoResult.getModel().getBgmusicurl();
            String videoUrl = a.videoPath;
            // The dialog dismissed above is shown again for the second upload.
            a.showProgressDialog("上传中...");
            Observable observable = ApiClient.getInstance().uploadFileV2(videoUrl);
            // Replaces pendingRequest with the video upload; both its success and error paths use
            // mode 3.
            a.pendingRequest = observable.subscribe(new AddResourceResultHandler(a, 3), new ResourceCheckErrorConsumer(a, 3));
        } else {
            ToastUtils.showToast(videoResult.getRd());
        }
    }

    void accept_Review(ResultV2<TextExamineResponse> baseModel) {
        AddResourceActivity a = this.activity;
        a.dismissProgressDialog();
        // A nonzero rc or a null model ends here, with only the dialog dismissed and no toast.
        if (baseModel.getRc() == 0) {
            TextExamineResponse model_textReviewResponse = baseModel.getModel();
            if (model_textReviewResponse != null) {
                // Counts every review that returned a model, whether it passed or not.
                int textTtsSensitiveCount = SpUtils.getInt2(a, "txt_tts_sensitive_count");
                SpUtils.putInt2(a, "txt_tts_sensitive_count", textTtsSensitiveCount + 1);
                if ("pass".equals(model_textReviewResponse.getSuggestion())) {
                    a.submitLiveWork(a.bgMusicPath, a.bgMusicName, a.speakerId, a.speakerName, a.videoUrl, a.videoSwitch, a.liveText, a.workName, a.videoCover, a.remarks, a.phone, a.soundName, a.soundUrl);
                } else {
                    // 弹出审核dialog
                    new ConfirmDialog(a).show();
                    // 调用失败敏感词信息上报接口
                    List<String> keywordlist = model_textReviewResponse.getKeywordlist();
                    if (keywordlist != null && keywordlist.size() > 0) {
                        ArrayList<ReportSensitiveRequest> reportSensitiveList = new ArrayList<>();
                        for (String reportedSensitive : keywordlist) {
                            // Each flagged keyword is reported with the fixed second value "0"; a
                            // null or empty list skips the report.
                            ReportSensitiveRequest reportSensitiveRequest = new ReportSensitiveRequest(reportedSensitive, "0");
                            reportSensitiveList.add(reportSensitiveRequest);
                        }

                        Observable observable = ApiClient.getInstance().stsCrtSensitiveV2(a.remarks, reportSensitiveList);
                        a.pendingRequest = observable.subscribe(GenericCallback.REPORT_CONSUMER, MultiCallback.REPORT_ERROR);
                    }
                }
            }
        }
    }

    void accept_BgMusicResult(ResultV2<UniversalUploadResponse> bgMusicResult) {
        AddResourceActivity a = this.activity;
        a.dismissProgressDialog();

        if (bgMusicResult.getRc() == 0 && bgMusicResult.getModel() != null) {
            a.bgMusicPath = bgMusicResult.getModel().getBgmusicurl();
            a.refreshBgMusicView();
        } else {
            ToastUtils.showToast(bgMusicResult.getRd());
        }
    }

    void accept_VideoResult(ResultV2<UniversalUploadResponse> videoResult) {
        AddResourceActivity a = this.activity;
        a.dismissProgressDialog();
        if (videoResult.getRc() == 0 && (videoResult.getModel() != null)) {
            String videoUrl = videoResult.getModel().getBgmusicurl();
            // With the check switch on, videoExamineStatus alone decides whether the upload is
            // examined.
            if ("1".equals(a.sensitiveCheckFlag)) {
                if ("1".equals(a.videoExamineStatus)) {
                    a.examineVideo(videoUrl);
                } else {
                    a.videoUrl = videoUrl;
                    a.refreshVideoView();
                }

            } else {// 没有开启敏感审核
                // With it off, a check still runs while videoNoExamineStatus is "1" and the count
                // is at most videoThirdCheckCount. For a limit of 3, counts 0 to 3 are examined
                // and counts of 4 or more are accepted directly.
                int videoSensitiveCount = SpUtils.getInt2(a, "video_before_sensitive_count");
                if ("1".equals(a.videoNoExamineStatus) && videoSensitiveCount <= a.videoThirdCheckCount) {
                    a.examineVideo(videoUrl);
                } else {
                    a.videoUrl = videoUrl;
                    a.refreshVideoView();
                }
            }
        } else {
            ToastUtils.showToast(videoResult.getRd());
        }
    }
}
