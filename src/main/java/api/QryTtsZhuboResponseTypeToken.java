/*
 * Gson TypeToken subclass that carries ResultV2<QryTtsZhuboResponse> as a runtime Type despite
 * generic erasure.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class QryTtsZhuboResponseTypeToken extends TypeToken<ResultV2<QryTtsZhuboResponse>> {
    public QryTtsZhuboResponseTypeToken() {}
}
