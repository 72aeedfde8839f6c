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

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;

import java.util.HashMap;
import java.util.Objects;

public final class TextExamineViewModel extends BaseViewModel {
    public androidx.lifecycle.o_2<TextExamineResponse> textExamineResult = new androidx.lifecycle.o_2<>();
    public androidx.lifecycle.o_2<Boolean> checkResult = new androidx.lifecycle.o_2<>();

    /**
     * Sends str as beforetext and str2 as sensitiveListRequest. On success only checkResult
     * changes, receiving TRUE.
     */
    public final void checkSensitive(androidx.lifecycle.k_2 k_2, String str, String str2) {
        int i = ApiRequestUtils.DEFAULT_INT;
        HashMap map = new HashMap();
        map.put("beforetext", str);
        map.put("sensitiveListRequest", str2);
        w7.j_2 apiObservable = ApiClient.getApiService().checkSensitive(map);
        GenericCallback emptyResponseMapper = GenericCallback.emptyResponseMapper;
        // Fails with a NullPointerException before subscribing if the service returns no
        // observable.
        Objects.requireNonNull(apiObservable);
        w7.j_2 mappedObservable = new i8.l<>(apiObservable, emptyResponseMapper).i(q8.a_2.b).e(y7.a_2.a());
        // The owner k_2 ties this request to its lifecycle, and the scope is read from the
        // converter's a field below.
        e7.d_2 converter = (e7.d_2) LifecycleUtils.autoDisposeOnDestroy(k_2);
        ViewModelObserver checkObserver = new ViewModelObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    // Only a flag is published here; the reply's model is never read.
                    TextExamineViewModel.this.checkResult.j(Boolean.TRUE);
                } else {
                    TextExamineViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        w7.g_2 scope = converter.a;
        try {
            mappedObservable.a(new e7.f_2<>(scope, checkObserver));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Any other throwable is handed to y1.b_2.O and p8.a_2.b, then rethrown as the cause
            // of a NullPointerException, so callers only ever see that type.
            y1.b_2.O(th);
            p8.a_2.b(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    /**
     * Sends the text, the isExamine flag and isUseThirdService, along with fixed type, application
     * and function values and an empty companytype.
     */
    public final void examineText(androidx.lifecycle.k_2 k_2, String str, String str2, String str3) {
        int i = ApiRequestUtils.DEFAULT_INT;
        HashMap map = new HashMap();
        map.put("text", str);
        map.put("isExamine", str2);
        map.put("type", "1");
        map.put("isUseThirdService", str3);
        map.put("application", "write");
        map.put("function", "1");
        map.put("companytype", "");
        w7.j_2 apiObservable = ApiClient.getApiService().examineText(map);
        MultiCallback textExamineMapper = MultiCallback.textExamineMapper;
        Objects.requireNonNull(apiObservable);
        w7.j_2 mappedObservable = new i8.l<>(apiObservable, textExamineMapper).i(q8.a_2.b).e(y7.a_2.a());
        e7.d_2 converter = (e7.d_2) LifecycleUtils.autoDisposeOnDestroy(k_2);
        // This ViewModel acts as both owner and base, so successes go to textExamineResult and
        // errors go to its own errorLiveData.
        TextExamineObserver textExamineObserver = new TextExamineObserver(this, this);
        w7.g_2 scope = converter.a;
        try {
            mappedObservable.a(new e7.f_2<>(scope, textExamineObserver));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            // Follows the same rethrow rule as checkSensitive: everything except a
            // NullPointerException is wrapped in one.
            y1.b_2.O(th);
            p8.a_2.b(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
