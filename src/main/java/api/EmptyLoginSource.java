/*
 * Completes at once without emitting, so stsLoginWechatV2 subscribers with no stored userId get
 * only onComplete and no result item.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class EmptyLoginSource implements ObservableOnSubscribe<ResultV2<LoginWechatResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<LoginWechatResponse>> requestEmitter) throws Exception {
        ((ObservableEmitter) requestEmitter).onComplete();
    }
}
