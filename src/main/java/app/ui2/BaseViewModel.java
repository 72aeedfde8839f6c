/*
 * A base ViewModel that holds the error and success streams every ViewModelObserver writes to.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;

public class BaseViewModel extends androidx.lifecycle.a0_2 {
    public androidx.lifecycle.o_2<ErrorBean> errorLiveData = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> successLiveData = new androidx.lifecycle.o_2<>();
}
