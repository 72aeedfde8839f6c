/*
 * Outcome of a question/report sent from QuestionReportFragment (crtreport): submitResult gets
 * TRUE when the server took it; errors arrive on errorData (the same LiveData as errorLiveData).
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

import app.ui2.BaseViewModel;

public final class ReportViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> submitResult = new MutableLiveData<>();
    public MutableLiveData<ErrorBean> errorData = errorLiveData;
}
