/*
 * A base ViewModel that holds the error and success streams every ViewModelObserver writes to.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

public class BaseViewModel extends ViewModel {
    public MutableLiveData<ErrorBean> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
}
