/*
 * A view model for one request whose reply is a list (ListResultObserver fills listResult) or a
 * single model (ResultObserver fills objectResult); errors and completion come from BaseViewModel.
 */
package app.ui2;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ResultViewModel extends BaseViewModel {
    public MutableLiveData<List> listResult = new MutableLiveData<>();
    public MutableLiveData<Object> objectResult = new MutableLiveData<>();
}
