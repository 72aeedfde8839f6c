/*
 * Loads the report categories with their sub-tags (getReportList) for the refund conversation;
 * OrderDoubtActivity picks the "我要退款" category from configData for its question tags and
 * phone number. refresh loads them again (after a question was submitted, to get the new
 * submitted state).
 */
package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.HashMap;
import java.util.List;

import app.ui2.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class CheckViewModel extends RequestViewModel {
    public MutableLiveData<List<ReportResponse>> configData = new MutableLiveData<>();

    public void loadConfig(LifecycleOwner owner) {
        HashMap<String, Object> map = new HashMap<>();
        Observable<Object> request = ApiClient.getApiService().getReportList(map)
                .map(new ReportListParser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter<Object> converter = RxLifecycleUtils.bindLifecycle(owner);
        request.as(converter).subscribe(new RequestObserver(this) {
            @Override
            public void onResult(Object model) {
                configData.setValue((List<ReportResponse>) model);
            }
        });
    }

    public void refresh(LifecycleOwner owner) {
        loadConfig(owner);
    }

    /** Plain JSON reply -> BaseResponse<List<ReportResponse>>; a body without "rc" gives a blank reply. */
    public static final class ReportListParser implements Function<ResponseBody, Object> {
        @Override
        public Object apply(ResponseBody body) throws Exception {
            String json = body.string();
            if (!json.contains("rc")) {
                return new BaseResponse();
            }
            return new Gson().fromJson(json, new TypeToken<BaseResponse<List<ReportResponse>>>() {
            }.getType());
        }
    }
}
