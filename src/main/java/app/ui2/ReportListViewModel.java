/*
 * The report categories of ReportListActivity. loadData asks the server for them
 * (ApiService.getReportList) and ListResultObserver publishes the list on reportsLiveData (the
 * same LiveData as listResult). Request errors arrive on clickLiveData (errorLiveData) and the
 * end of the request on statusLiveData (successLiveData).
 */
package app.ui2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import viewmodel.CheckViewModel;

public final class ReportListViewModel extends ResultViewModel {
    public MutableLiveData<List> reportsLiveData = listResult;
    public MutableLiveData<ErrorBean> clickLiveData = errorLiveData;
    public MutableLiveData<Boolean> statusLiveData = successLiveData;

    public void loadData(LifecycleOwner owner) {
        HashMap<String, Object> map = new HashMap<>();
        Observable<Object> request = ApiClient.getApiService().getReportList(map)
                .map(new CheckViewModel.ReportListParser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = LifecycleUtils.autoDisposeOnDestroy(owner);
        request.as(converter).subscribe(new ListResultObserver(this, this));
    }
}
