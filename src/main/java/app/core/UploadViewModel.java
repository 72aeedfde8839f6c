/*
 * Pictures attached in QuestionReportFragment: upload sends the compressed picture
 * (univeruploadv2) and publishes its URL on uploadResult; examinePic runs the content check on
 * the uploaded picture and publishes the verdict on picExamineResult. Errors arrive on errorData
 * (the same LiveData as errorLiveData). Both go through the app's ApiClient.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import api.ApiClient;
import app.ui2.BaseViewModel;
import app.ui2.ViewModelObserver;
import io.reactivex.Observable;

public final class UploadViewModel extends BaseViewModel {
    public MutableLiveData<UniversalUploadResponse> uploadResult = new MutableLiveData<>();
    public MutableLiveData<PicExamineResponse> picExamineResult = new MutableLiveData<>();
    public MutableLiveData<ErrorBean> errorData = errorLiveData;

    public void upload(LifecycleOwner owner, String path) {
        Observable request = ApiClient.getInstance().uploadFileV2(path);
        ((Observable<Object>) request).as(DisposeHelper.<Object>bind(owner)).subscribe(new ViewModelObserver(this) {
            @Override
            public void onNext(Object obj) {
                ResultV2 result = (ResultV2) obj;
                if (result.getRc() == 0) {
                    uploadResult.setValue((UniversalUploadResponse) result.getModel());
                } else {
                    errorLiveData.setValue(new ErrorBean(String.valueOf(result.getRc()), result.getRd()));
                }
            }
        });
    }

    public void examinePic(LifecycleOwner owner, String url) {
        Observable request = ApiClient.getInstance().checkImageV2(url, "1");
        ((Observable<Object>) request).as(DisposeHelper.<Object>bind(owner)).subscribe(new ViewModelObserver(this) {
            @Override
            public void onNext(Object obj) {
                ResultV2 result = (ResultV2) obj;
                if (result.getRc() == 0) {
                    picExamineResult.setValue((PicExamineResponse) result.getModel());
                } else {
                    errorLiveData.setValue(new ErrorBean(String.valueOf(result.getRc()), result.getRd()));
                }
            }
        });
    }
}
