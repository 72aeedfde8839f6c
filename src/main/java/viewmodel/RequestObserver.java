/*
 * Observer of one order-screen request. It reads the reply envelope, BaseResponse (String rc)
 * or ResultV2 (int rc): rc 0 hands the model to onResult, any other rc and any stream error go to
 * the base view model's postError. Stream errors use code 999 and the strAnalysisFailed text,
 * like app.ui2.ViewModelObserver.
 */
package viewmodel;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RequestObserver implements Observer<Object> {
    public final RequestViewModel viewModel;

    public RequestObserver(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract void onResult(Object model);

    @Override
    public void onNext(Object reply) {
        String rc;
        String rd;
        Object model;
        if (reply instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) reply;
            rc = response.getRc();
            rd = response.getRd();
            model = response.getModel();
        } else if (reply instanceof ResultV2) {
            ResultV2 result = (ResultV2) reply;
            rc = String.valueOf(result.getRc());
            rd = result.getRd();
            model = result.getModel();
        } else {
            viewModel.postError("999", BaseApplication.appContext.getResources().getString(R.string.strAnalysisFailed));
            return;
        }
        if ("0".equals(rc)) {
            onResult(model);
        } else {
            viewModel.postError(rc, rd);
        }
    }

    @Override
    public void onError(Throwable th) {
        viewModel.postError("999", BaseApplication.appContext.getResources().getString(R.string.strAnalysisFailed) + ":" + th.getMessage());
    }

    @Override
    public void onComplete() {
        viewModel.successLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
