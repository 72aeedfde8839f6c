/*
 * Runs two server checks on text and exposes their outcomes as LiveData. Each method builds a
 * parameter map, calls ApiService and maps the reply with a callback mapper. It then subscribes
 * through a converter bound to the caller's lifecycle, so the subscription ends at ON_DESTROY.
 * Success codes feed textExamineResult or checkResult, other codes and stream failures reach
 * errorLiveData, and completion sets successLiveData through the ViewModelObserver base.
 */
package app.ui2;

import app.callback.GenericCallback;
import app.callback.MultiCallback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public final class TextExamineViewModel extends BaseViewModel {
    public MutableLiveData<TextExamineResponse> textExamineResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkResult = new MutableLiveData<>();
    /** The names QuestionReportFragment reads: the same LiveData as textExamineResult and errorLiveData. */
    public MutableLiveData<TextExamineResponse> examineResult = textExamineResult;
    public MutableLiveData<ErrorBean> errorData = errorLiveData;

    /** Reports the words a failed check flagged (JSON list of ReportSensitiveRequest) for text. */
    public final void reportSensitiveWords(LifecycleOwner owner, String text, String json) {
        checkSensitive(owner, text, json);
    }

    /**
     * Sends str as beforetext and str2 as sensitiveListRequest. On success only checkResult
     * changes, receiving TRUE.
     */
    public final void checkSensitive(LifecycleOwner k_2, String str, String str2) {
        int i = ApiRequestUtils.DEFAULT_INT;
        HashMap map = new HashMap();
        map.put("beforetext", str);
        map.put("sensitiveListRequest", str2);
        Observable apiObservable = ApiClient.getApiService().checkSensitive(map);
        GenericCallback emptyResponseMapper = GenericCallback.emptyResponseMapper;
        // Fails with a NullPointerException before subscribing if the service returns no
        // observable.
        Objects.requireNonNull(apiObservable);
        Observable<Object> mappedObservable = apiObservable.map(emptyResponseMapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The owner k_2 ties this request to its lifecycle, and the scope travels in the
        // converter used below.
        AutoDisposeConverter<Object> converter = LifecycleUtils.autoDisposeOnDestroy(k_2);
        ViewModelObserver checkObserver = new ViewModelObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    // Only a flag is published here; the reply's model is never read.
                    TextExamineViewModel.this.checkResult.setValue(Boolean.TRUE);
                } else {
                    TextExamineViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        mappedObservable.as(converter).subscribe(checkObserver);
    }

    /**
     * Sends the text, the isExamine flag and isUseThirdService, along with fixed type, application
     * and function values and an empty companytype.
     */
    public final void examineText(LifecycleOwner k_2, String str, String str2, String str3) {
        int i = ApiRequestUtils.DEFAULT_INT;
        HashMap map = new HashMap();
        map.put("text", str);
        map.put("isExamine", str2);
        map.put("type", "1");
        map.put("isUseThirdService", str3);
        map.put("application", "write");
        map.put("function", "1");
        map.put("companytype", "");
        Observable apiObservable = ApiClient.getApiService().examineText(map);
        MultiCallback textExamineMapper = MultiCallback.textExamineMapper;
        Objects.requireNonNull(apiObservable);
        Observable<Object> mappedObservable = apiObservable.map(textExamineMapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = LifecycleUtils.autoDisposeOnDestroy(k_2);
        // This ViewModel acts as both owner and base, so successes go to textExamineResult and
        // errors go to its own errorLiveData.
        TextExamineObserver textExamineObserver = new TextExamineObserver(this, this);
        mappedObservable.as(converter).subscribe(textExamineObserver);
    }
}
