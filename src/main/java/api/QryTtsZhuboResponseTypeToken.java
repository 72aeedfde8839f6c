package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

/**
 * A subclass, so ResultV2<QryTtsZhuboResponse> stays readable at runtime despite erasure.
 */
class QryTtsZhuboResponseTypeToken extends b6.a_2<ResultV2<QryTtsZhuboResponse>> {
    public QryTtsZhuboResponseTypeToken() {}
}
