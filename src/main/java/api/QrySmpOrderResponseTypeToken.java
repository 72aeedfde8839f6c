package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySmpOrderResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * A subclass keeps ResultV2<QrySmpOrderResponse> at runtime. QrySmpOrderResponseConverter parses with it.
 */
class QrySmpOrderResponseTypeToken extends TypeToken<ResultV2<QrySmpOrderResponse>> {
    public QrySmpOrderResponseTypeToken() {}
}
