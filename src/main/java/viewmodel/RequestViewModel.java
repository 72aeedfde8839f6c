/*
 * Base of the order-screen view models. A failed request posts an ErrorBean on errorMessage (the
 * screens show its text) and its code on errorCode (the screens drop their loading indicator).
 * errorMessage is the same LiveData as BaseViewModel.errorLiveData.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

import app.ui2.BaseViewModel;

public class RequestViewModel extends BaseViewModel {
    public MutableLiveData<ErrorBean> errorMessage = errorLiveData;
    public MutableLiveData<String> errorCode = new MutableLiveData<>();

    public void postError(String code, String message) {
        errorMessage.setValue(new ErrorBean(code, message));
        errorCode.setValue(code);
    }
}
