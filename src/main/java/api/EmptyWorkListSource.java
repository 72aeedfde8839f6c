package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;

public final class EmptyWorkListSource implements w7.l<ResultV2<WorkListResponse>> {
    @Override
    public final void a(w7.k_2<ResultV2<WorkListResponse>> requestEmitter) throws Exception {
        ((i8.c_2.a_2) requestEmitter).onComplete();
    }
}
