/*
 * A base observer that routes completion and errors of an Rx stream into a BaseViewModel's shared
 * LiveData. Subclasses only handle onNext.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

public abstract class ViewModelObserver<T> implements w7.n_2<T> {
    public BaseViewModel viewModel;

    public ViewModelObserver(BaseViewModel baseViewModel) {
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onComplete() {
        this.viewModel.successLiveData.j(Boolean.TRUE);
    }

    @Override
    public final void onError(Throwable th) {
        th.getMessage();
        // Example: a throwable whose message is timeout becomes an ErrorBean with code 999. Its
        // text is the strAnalysisFailed resource string, a colon, then timeout.
        this.viewModel.errorLiveData.j(new ErrorBean("999", BaseApplication.appContext.getResources().getString(R.string.strAnalysisFailed) + ":" + th.getMessage()));
    }

    @Override
    public final void b(z7.b_2 disposable) {
    }
}
