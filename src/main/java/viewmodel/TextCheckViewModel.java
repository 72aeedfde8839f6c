/*
 * Content check of a message typed in the refund conversation (green/textv2 through the app's
 * ApiClient). isExamine and isUseThirdService come from the stored sensitive-check settings; the
 * verdict (suggestion, keywordlist) arrives on checkResult.
 */
package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.uber.autodispose.AutoDisposeConverter;

import api.ApiClient;
import io.reactivex.Observable;

public class TextCheckViewModel extends RequestViewModel {
    public MutableLiveData<TextExamineResponse> checkResult = new MutableLiveData<>();

    public void checkText(LifecycleOwner owner, String text, String isExamine, String isUseThirdService) {
        Observable request = ApiClient.getInstance().stsCheckTextV2(text, isExamine, isUseThirdService);
        AutoDisposeConverter<Object> converter = RxLifecycleUtils.bindLifecycle(owner);
        ((Observable<Object>) request).as(converter).subscribe(new RequestObserver(this) {
            @Override
            public void onResult(Object model) {
                checkResult.setValue((TextExamineResponse) model);
            }
        });
    }
}
