/*
 * A base observer that routes completion and errors of an Rx stream into a BaseViewModel's shared
 * LiveData. Subclasses only handle onNext.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.R;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

public abstract class ViewModelObserver<T> implements Observer<T> {
    public BaseViewModel viewModel;

    public ViewModelObserver(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onComplete() {
        this.viewModel.successLiveData.setValue(Boolean.TRUE);
    }

    @Override
    public final void onError(Throwable th) {
        th.getMessage();
        // Example: a throwable whose message is timeout becomes an ErrorBean with code 999. Its
        // text is the strAnalysisFailed resource string, a colon, then timeout.
        this.viewModel.errorLiveData.setValue(new ErrorBean("999", BaseApplication.appContext.getResources().getString(R.string.strAnalysisFailed) + ":" + th.getMessage()));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
