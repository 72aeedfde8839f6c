/*
 * One consumer class serves both callbacks of ReportActivity's report request, and resultType
 * chooses the role: 0 makes it the error callback, and any other value makes it the success
 * callback.
 */
package app.callback;

import android.app.Activity;

import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseActivity;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import java.util.Objects;

import app.util.ToastUtils;
import io.reactivex.functions.Consumer;

public final class ReportResultConsumer implements Consumer {
    public final ReportActivity activity;
    public final int resultType;

    public ReportResultConsumer(ReportActivity reportActivity, int type) {
        this.resultType = type;
        this.activity = reportActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (resultType) {
            case 0: {
                // Error path: the value must be a Throwable. The progress dialog is dismissed,
                // then the trace is printed.
                BaseActivity reportActivity = activity;
                Throwable error = (Throwable) obj;
                reportActivity.dismissProgressDialog();
                error.printStackTrace();
                return;
            }
            default: {
                Activity reportActivity = activity;
                ResultV2 result = (ResultV2) obj;
                Objects.requireNonNull(reportActivity);
                // Only result code 0 shows the success toast and finishes the activity; any other
                // code leaves the screen open with no message.
                if (result.getRc() == 0) {
                    ToastUtils.showToast("举报成功");
                    reportActivity.finish();
                }
                return;
            }
        }
    }
}
