/*
 * Bridges an upload response from ReportActivity into an RxJava ObservableEmitter. uploadType
 * selects how the model is read: 0 as a UniversalUploadResponse, and any other value as a
 * PicExamineResponse. Either way the progress dialog is dismissed first. A zero code passes the
 * model to the emitter and completes it, and any other code only shows the server's rd message.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;

public final class UploadResultConsumer implements Consumer {
    public final ReportActivity activity;
    /**
     * Must be an ObservableEmitter, or the cast in accept throws.
     */
    public final ObservableEmitter emitter;
    public final int uploadType;

    public UploadResultConsumer(ReportActivity reportActivity, ObservableEmitter requestEmitter, int type) {
        uploadType = type;
        activity = reportActivity;
        emitter = requestEmitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (uploadType) {
            case 0: {
                BaseActivity reportActivity = activity;
                ObservableEmitter resultEmitter = emitter;
                ResultV2 result = (ResultV2) obj;
                reportActivity.dismissProgressDialog();
                if (result.getRc() == 0) {
                    UniversalUploadResponse model = (UniversalUploadResponse) result.getModel();
                    ObservableEmitter createEmitter = (ObservableEmitter) resultEmitter;
                    createEmitter.onNext(model);
                    createEmitter.onComplete();
                } else {
                    ToastUtils.showToast(result.getRd());
                }
                return;
            }
            default: {
                BaseActivity reportActivity = activity;
                ObservableEmitter resultEmitter = emitter;
                ResultV2 result = (ResultV2) obj;
                reportActivity.dismissProgressDialog();
                // Same flow as case 0 with only the model type changed, so a model of the other
                // type throws ClassCastException here.
                if (result.getRc() == 0) {
                    PicExamineResponse model = (PicExamineResponse) result.getModel();
                    ObservableEmitter createEmitter = (ObservableEmitter) resultEmitter;
                    createEmitter.onNext(model);
                    createEmitter.onComplete();
                } else {
                    ToastUtils.showToast(result.getRd());
                }
                return;
            }
        }
    }
}
