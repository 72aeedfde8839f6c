/*
 * Acts as the source of an observable that sends one uploaded image URL for review through
 * ApiClient.checkImageV2, for the feedback screen in mode 0 and for the report screen in any other
 * mode. The URL is taken from the activity's uploadedUrls at the given position, and the flag is
 * always "1". The API result goes to a consumer for that mode, which is handed the outer emitter.
 * API errors are forwarded with tryOnError, and the request's Disposable is stored in the
 * activity's observer field.
 */
package app.callback;

import api.ApiClient;

import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

import io.reactivex.disposables.Disposable;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class RequestLoader implements ObservableOnSubscribe {

    public final int mode;
    /**
     * This must be a FeedbackActivity for mode 0 and a ReportActivity for any other mode, because
     * subscribe casts it by mode.
     */
    public final BaseActivity activity;
    public final int position;
    public final String flag;

    public RequestLoader(BaseActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
        this.flag = "1";
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {

        switch (mode) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                int feedbackPosition = position;
                String feedbackFlag = flag;

                // position must be a valid index into uploadedUrls, otherwise get throws when the
                // observable is subscribed.
                String feedbackItem = feedbackActivity.uploadedUrls.get(feedbackPosition);

                Observable feedbackRequest = ApiClient.getInstance().checkImageV2(feedbackItem, feedbackFlag);
                // tryOnError, unlike onError, does not report an error to the global handler once
                // the emitter is already disposed or terminated.
                Disposable apiObserver = feedbackRequest.subscribe(new ExamineResultConsumer(feedbackActivity, emitter, 0), t -> emitter.tryOnError((Throwable) t));
                feedbackActivity.observer = apiObserver;
                break;
            default:
                ReportActivity reportActivity = (ReportActivity) activity;
                int reportPosition = position;
                String reportFlag = flag;

                // The cast is needed because the report list is read here as an untyped list.
                String reportItem = (String) reportActivity.uploadedUrls.get(reportPosition);

                Observable reportRequest = ApiClient.getInstance().checkImageV2(reportItem, reportFlag);
                Disposable apiObserver1 = reportRequest.subscribe(new UploadResultConsumer(reportActivity, emitter, 1), t -> emitter.tryOnError((Throwable) t));
                reportActivity.observer = apiObserver1;
                break;
        }

    }
}
