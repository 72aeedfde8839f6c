/*
 * Publishes a reply's model unchanged into the ResultViewModel's objectResult when rc is 0.
 * Otherwise it posts rc and rd as an ErrorBean.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

public final class ResultObserver extends ViewModelObserver {
    public final ResultViewModel owner;

    public ResultObserver(ResultViewModel resultViewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.owner = resultViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            // There is no cast here, so a model of any type, including null, is published.
            this.owner.objectResult.setValue(baseResponse.getModel());
        } else {
            this.owner.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
        }
    }
}
