/*
 * State of the refund conversation (OrderDoubtActivity): the messages of the order, the reply to
 * a sent message, a picture's upload and its content check. The screen sends getRefundMessages /
 * sendRefundMessage itself; checkImage uploads a picture the user picked and examinePic checks
 * the uploaded picture, both through the app's ApiClient.
 */
package viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.List;

import api.ApiClient;
import io.reactivex.Observable;

public class RefundMessageViewModel extends RequestViewModel {
    public MutableLiveData<List<RefundMsgResponse>> messageList = new MutableLiveData<>();
    public MutableLiveData<Object> sendResult = new MutableLiveData<>();
    public MutableLiveData<UniversalUploadResponse> uploadResult = new MutableLiveData<>();
    /** The content check of an uploaded picture ("pass" or not). */
    public MutableLiveData<PicExamineResponse> reportResult = new MutableLiveData<>();

    /** Uploads the (compressed) picture at path; its URL arrives on uploadResult. */
    public void checkImage(LifecycleOwner owner, String path) {
        Observable request = ApiClient.getInstance().uploadFileV2(path);
        AutoDisposeConverter<Object> converter = RxLifecycleUtils.bindLifecycle(owner);
        ((Observable<Object>) request).as(converter).subscribe(new RequestObserver(this) {
            @Override
            public void onResult(Object model) {
                uploadResult.setValue((UniversalUploadResponse) model);
            }
        });
    }

    /** Runs the content check on an uploaded picture; the verdict arrives on reportResult. */
    public void examinePic(LifecycleOwner owner, String url) {
        Observable request = ApiClient.getInstance().checkImageV2(url, "1");
        AutoDisposeConverter<Object> converter = RxLifecycleUtils.bindLifecycle(owner);
        ((Observable<Object>) request).as(converter).subscribe(new RequestObserver(this) {
            @Override
            public void onResult(Object model) {
                reportResult.setValue((PicExamineResponse) model);
            }
        });
    }
}
