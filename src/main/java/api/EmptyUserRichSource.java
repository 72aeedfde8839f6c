package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

public final class EmptyUserRichSource implements w7.l<ResultV2<LoginWechatResponse.UserrichBean>> {
    @Override
    public final void a(w7.k_2<ResultV2<LoginWechatResponse.UserrichBean>> requestEmitter) throws Exception {
        ((i8.c_2.a_2) requestEmitter).onComplete();
    }
}
