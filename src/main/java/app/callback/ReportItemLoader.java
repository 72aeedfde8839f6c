/*
 * Starts a file upload when subscribed. It takes the path at the stored position from the owning
 * activity's list and forwards the result to the emitter through a consumer. Flag 0 uses the
 * feedback screen's picList with a ResultCallback; any other flag uses the report screen's
 * picPaths with an UploadResultConsumer. Upload errors go to the emitter through tryOnError, which
 * does not throw if the stream has already finished or been disposed.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

import api.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * @Description: 按位置取出条目并发起请求
 */
public final class ReportItemLoader implements ObservableOnSubscribe {
    public final int type;
    public final BaseActivity activity;
    /**
     * Index into the activity's path list; it must be in range when subscribe runs, not only when
     * the loader is created.
     */
    public final int position;

    public ReportItemLoader(BaseActivity baseActivity, int index, int flag) {
        type = flag;
        activity = baseActivity;
        position = index;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (type) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                int idx = position;
                String sysreportsuggid = (String) feedbackActivity.picList.get(idx);
                Observable request = ApiClient.getInstance().uploadFileV2(sysreportsuggid);
                ResultCallback callback = new ResultCallback(feedbackActivity, emitter, 1);
                // The subscription replaces the activity's uploadDisposable, so only the latest
                // upload is held there.
                feedbackActivity.uploadDisposable = request.subscribe(callback, t -> emitter.tryOnError((Throwable) t));
                break;
            }
            default: {
                ReportActivity reportActivity = (ReportActivity) activity;
                int i = position;
                String sysreportsuggid = (String) reportActivity.picPaths.get(i);
                Observable request = ApiClient.getInstance().uploadFileV2(sysreportsuggid);
                UploadResultConsumer consumer = new UploadResultConsumer(reportActivity, emitter, 0);
                reportActivity.uploadDisposable = request.subscribe(consumer, t -> emitter.tryOnError((Throwable) t));
                break;
            }
        }
    }
}
