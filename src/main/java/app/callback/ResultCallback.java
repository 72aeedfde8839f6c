/*
 * A callback whose behaviour is chosen by kind, with target and payload supplying the context. For
 * kind 0, target is an AddResourceActivity and payload a video id, and a TRUE value adds that
 * resource. Any other kind treats target as a FeedbackActivity and payload as an
 * ObservableEmitter, closes the progress dialog, and either emits the uploaded model and completes
 * or toasts the reply's rd text. As a DeniedAction it records in preferences that storage was
 * refused when the denial is permanent.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.AddResourceActivity;
import com.android.yl.audio.wzzyypyrj.activity.FeedbackActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import app.util.SpUtils;
import app.util.ToastUtils;
import io.reactivex.ObservableEmitter;
import permission.DeniedAction;
import permission.PermissionChecker;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 统一回调处理类
 */
public final class ResultCallback implements Consumer, DeniedAction {
    public final int kind;
    /**
     * The runtime types of target and payload depend on kind and on which interface method runs; a
     * mismatch throws ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public ResultCallback(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Object o) {
        Boolean b;
        String videoId;
        AddResourceActivity resourceActivity;
        BaseActivity dt;
        ObservableEmitter emitter;
        ResultV2 result;
        UniversalUploadResponse model;
        int stateFlag;
        switch (kind) {
            case 0:
                resourceActivity = (AddResourceActivity) target;
                videoId = (String) payload;
                b = (Boolean) o;
                stateFlag = AddResourceActivity.stateFlag;
                // FALSE does nothing, and a null Boolean throws on unboxing.
                if (b) {
                    resourceActivity.addResource(videoId);
                }
                break;
            default:
                dt = (FeedbackActivity) target;
                emitter = (ObservableEmitter) payload;
                result = (ResultV2) o;
                stateFlag = FeedbackActivity.stateFlag;
                dt.dismissProgressDialog();
                // rc 0 means success: onNext then onComplete, so downstream gets exactly one
                // model. Any other rc only shows a toast and leaves the emitter open.
                if (result.getRc() == 0) {
                    model = (UniversalUploadResponse) result.getModel();
                    ObservableEmitter dt1 = (ObservableEmitter) emitter;
                    dt1.onNext(model);
                    dt1.onComplete();
                } else {
                    ToastUtils.showToast(result.getRd());
                }
                break;
        }
    }

    @Override
    public final void onDenied(Object o) {

        // onDenied ignores kind: target must be a StoragePermissionHandler and payload the
        // requested permission names.
        BaseActivity.StoragePermissionHandler object = (BaseActivity.StoragePermissionHandler) target;
        String[] strings = (String[]) payload;

        List list = (List) o;
        // This path only sets refuse_Storage to true and never clears it; a denial that can still
        // be asked again leaves it unchanged.
        if (PermissionChecker.isAlwaysDenied(object.owner.activity, strings)) { // 是否永久拒绝
            SpUtils.putBoolean2(object.owner.activity, "refuse_Storage", true);
        }

    }

}
