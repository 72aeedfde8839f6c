/*
 * The observer for examineText replies. An rc of 0 publishes the model as a TextExamineResponse,
 * and any other code goes to errorLiveData.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;

public final class TextExamineObserver extends ViewModelObserver {
    public final TextExamineViewModel owner;

    public TextExamineObserver(TextExamineViewModel textExamineViewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.owner = textExamineViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        // A null rc also fails this test, so a blank response ends up as an error with a null code
        // and the rd text.
        if ("0".equals(rc)) {
            // The cast throws if the model is non-null and not a TextExamineResponse.
            this.owner.textExamineResult.setValue((TextExamineResponse) baseResponse.getModel());
        } else {
            this.owner.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
        }
    }
}
