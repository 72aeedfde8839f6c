package app.callback;

import api.ApiClient;

import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;

import observer.ApiObserver;

import request.ApiLoader;
import request.ApiObservable;
import request.RequestEmitter;

/**
 * Mode 0 must be built with a FeedbackActivity and any other mode with a ReportActivity, or the
 * cast in load fails.
 */
public final class RequestLoader implements ApiLoader {

    public final int mode;
    public final BaseActivity activity;
    public final int position;
    public final String flag;

    public RequestLoader(BaseActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
        // The flag is always "1" and is sent with every request.
        this.flag = "1";
    }

    @Override
    public void load(RequestEmitter emitter) {

        switch (mode) {
            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) activity;
                int feedbackPosition = position;
                String feedbackFlag = flag;

                // The position must be a valid index into the activity's items.
                String feedbackItem = feedbackActivity.items.get(feedbackPosition);

                ApiObservable feedbackRequest = ApiClient.getInstance().request(feedbackItem, feedbackFlag);
                ApiObserver apiObserver = new ApiObserver(new ExamineResultConsumer(feedbackActivity, emitter, 0), MultiCallback.feedbackCallback);
                feedbackRequest.subscribe(apiObserver);
                // The observer is kept on the activity and replaces any earlier one.
                feedbackActivity.observer = apiObserver;
                break;
            default:
                ReportActivity reportActivity = (ReportActivity) activity;
                int reportPosition = position;
                String reportFlag = flag;

                String reportItem = reportActivity.items.get(reportPosition);

                ApiObservable reportRequest = ApiClient.getInstance().request(reportItem, reportFlag);
                // This branch has the same steps as mode 0 but uses the upload consumer and the
                // report callback.
                ApiObserver apiObserver1 = new ApiObserver(new UploadResultConsumer(reportActivity, emitter, 1), MultiCallback.reportCallback);
                reportRequest.subscribe(apiObserver1);
                reportActivity.observer = apiObserver1;
                break;
        }

    }
}
