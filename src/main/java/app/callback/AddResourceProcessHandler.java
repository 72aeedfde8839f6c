/*
 * Handles the two server replies of a video content check. Mode 0 takes the reply to starting the
 * check: it stores the async id on the activity and begins polling. Any other mode takes a poll
 * reply. A pending state "0" schedules another poll while checkAttempts is under 150, and a
 * finished state "2" reads a JSON suggestion, where only "pass" accepts the file into videoUrl.
 * The progress dialog stays up across polls and is dismissed once polling ends.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.activity.AddResourceActivity;
import com.android.yl.audio.wzzyypyrj.bean.AsyncProcessResponse;
import com.android.yl.audio.wzzyypyrj.bean.ExtDataBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class AddResourceProcessHandler implements Consumer<Object> {
    /**
     * Picks the branch in accept and must match the emitted model: a String model for 0 and an
     * AsyncProcessResponse model otherwise, or the casts fail when the model is read.
     */
    public final int mode;
    public final AddResourceActivity activity;
    /**
     * Local path of the video under check; it is passed to every poll and becomes the activity's
     * videoUrl on pass.
     */
    public final String sourcePath;

    public AddResourceProcessHandler(AddResourceActivity activity, String sourcePath, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sourcePath = sourcePath;
    }

    @Override
    public void accept(Object result) {
        switch (mode) {
            case 0:
                accept_EXAMINE((ResultV2<String>) result);
                break;
            default:
                accept_POLL((ResultV2<AsyncProcessResponse>) result);
                break;
        }
    }

    void accept_EXAMINE(ResultV2<String> vpr) {
        AddResourceActivity a = this.activity;
        String filePath = this.sourcePath;
        a.dismissProgressDialog();
        if (vpr.getRc() == 0) {
            // The id is kept on the activity for polling; an empty id ends the flow here with no
            // message.
            a.asyncId = vpr.getModel();
            if (!TextUtils.isEmpty(a.asyncId)) {
                // Counts checks actually started; AddResourceResultHandler compares this count
                // with videoThirdCheckCount when it decides later uploads.
                int videoSensitiveCount = SpUtils.getInt2(a, "video_before_sensitive_count");
                SpUtils.putInt2(a, "video_before_sensitive_count", videoSensitiveCount + 1);
                a.pollVideoCheck(filePath);
            }
        } else {
            ToastUtils.showToast(vpr.getRd());
        }
    }

    void accept_POLL(ResultV2<AsyncProcessResponse> vpr) {
        AddResourceActivity a = this.activity;
        String filePath = this.sourcePath;

        ResultV2<AsyncProcessResponse> checkResult = vpr;
        if (checkResult.getRc() == 0 && checkResult.getModel() != null) {
            AsyncProcessResponse model = checkResult.getModel();
            String processState = model.getProcessState();
            if ("0".equals(processState)) {
                // Bounded retry: if checkAttempts starts at 0, at most 150 further polls are
                // scheduled before the check is reported as failed.
                if (a.checkAttempts < 150) {
                    a.checkAttempts++;
                    // The poll runs on the io scheduler and its result is delivered on the main
                    // thread, where views may be touched.
                    Observable.create(GenericCallback.POLL_CALLABLE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(a, filePath, 0));
                } else {
                    a.dismissProgressDialog();
                    ToastUtils.showToast("视频检测失败，请稍后再试");
                }
            } else if ("2".equals(processState)) {
                a.dismissProgressDialog();
                String extData = checkResult.getModel().getExtdata();
                if (!TextUtils.isEmpty(extData)) {
                    // A null bean or an empty suggestion counts as a failed check.
                    ExtDataBean extDataBean = (ExtDataBean) androidx.activity.result.StringHelpers.fromJson(extData, ExtDataBean.class);
                    if (extDataBean != null && !TextUtils.isEmpty(extDataBean.getSuggestion())) {
                        if ("pass".equals(extDataBean.getSuggestion())) {
                            a.videoUrl = filePath;
                            a.refreshVideoView();
                        } else {
                            ToastUtils.showToast("视频敏感不能上传");
                        }
                    } else {
                        ToastUtils.showToast("视频检测失败，请稍后再试");
                    }
                } else {
                    ToastUtils.showToast("视频检测失败，请稍后再试");
                }
            } else {
                // Any state other than "0" and "2" ends the check as a failure.
                a.dismissProgressDialog();
                ToastUtils.showToast("视频检测失败，请稍后再试");
            }
        } else {
            a.dismissProgressDialog();
            ToastUtils.showToast("视频检测失败，请稍后再试");
        }
    }
}
