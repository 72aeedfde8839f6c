/*
 * The observer for list replies on a ResultViewModel. An rc of 0 publishes the model, cast to a
 * List, into listResult. Any other code becomes an ErrorBean on errorLiveData.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

import java.util.List;

public final class ListResultObserver extends ViewModelObserver {
    public final ResultViewModel owner;

    public ListResultObserver(ResultViewModel resultViewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.owner = resultViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            // A model that is not a List makes this cast throw, while a null model is passed on as
            // null.
            this.owner.listResult.setValue((List) baseResponse.getModel());
        } else {
            this.owner.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
        }
    }
}
