/*
 * Takes the crtreport reply of QuestionReportFragment: rc 0 sets submitResult to TRUE, any other
 * code becomes an ErrorBean on the view model's errors.
 */
package app.core;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

import app.ui2.BaseViewModel;
import app.ui2.ViewModelObserver;

public final class ReportSubmitObserver extends ViewModelObserver {
    public final ReportViewModel owner;

    public ReportSubmitObserver(ReportViewModel owner, BaseViewModel base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        String rc = response.getRc();
        if ("0".equals(rc)) {
            owner.submitResult.setValue(Boolean.TRUE);
        } else {
            owner.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
