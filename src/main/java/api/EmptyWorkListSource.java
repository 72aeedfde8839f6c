/*
 * Completes at once without emitting when getWorkListResponse finds both did and userId empty, so
 * subscribers get only onComplete.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class EmptyWorkListSource implements ObservableOnSubscribe<ResultV2<WorkListResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<WorkListResponse>> requestEmitter) throws Exception {
        ((ObservableEmitter) requestEmitter).onComplete();
    }
}
