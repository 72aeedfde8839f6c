package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * A subclass keeps ResultV2<QryLiveWorkListResponse> at runtime. QryLiveWorkListResponseConverter parses with
 * it.
 */
class QryLiveWorkListResponseTypeToken extends TypeToken<ResultV2<QryLiveWorkListResponse>> {
    public QryLiveWorkListResponseTypeToken() {}
}
