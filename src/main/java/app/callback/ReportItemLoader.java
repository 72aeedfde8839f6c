package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

import api.ApiClient;

import f8.d_2;
import w7.j_2;
import w7.k_2;
import w7.l;

/**
 * @Description: 按位置取出条目并发起请求
 */
public final class ReportItemLoader implements l {
    /**
     * Type 0 expects a FeedbackActivity, and any other value expects a ReportActivity. position
     * must be a valid index of that activity's picList.
     */
    public final int type;
    public final BaseActivity activity;
    public final int position;

    public ReportItemLoader(BaseActivity baseActivity, int index, int flag) {
        type = flag;
        activity = baseActivity;
        position = index;
    }

    @Override
    public final void a(k_2 emitter) {
        // Both branches upload the picture at position and store the subscription in
        // uploadDisposable. They differ only in activity type, result consumer and error handler.
        switch (type) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                int idx = position;
                String sysreportsuggid = (String) feedbackActivity.picList.get(idx);
                j_2 request = ApiClient.getApi().uploadPic(sysreportsuggid);
                // The emitter is handed on, so the consumer decides when the stream continues.
                ResultCallback callback = new ResultCallback(feedbackActivity, emitter, 1);
                d_2 observer = new d_2<>(callback, RetryQueryConsumer.FEEDBACK_UPLOAD_ERROR);
                request.a(observer);
                feedbackActivity.uploadDisposable = observer;
                break;
            }
            default: {
                ReportActivity reportActivity = (ReportActivity) activity;
                int i = position;
                String sysreportsuggid = (String) reportActivity.picList.get(i);
                j_2 request = ApiClient.getApi().uploadPic(sysreportsuggid);
                UploadResultConsumer consumer = new UploadResultConsumer(reportActivity, emitter, 0);
                d_2 observer = new d_2<>(consumer, MultiCallback.REPORT_UPLOAD_ERROR);
                request.a(observer);
                reportActivity.uploadDisposable = observer;
                break;
            }
        }
    }
}
