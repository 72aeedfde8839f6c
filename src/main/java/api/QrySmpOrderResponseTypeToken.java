package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySmpOrderResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

/**
 * A subclass keeps ResultV2<QrySmpOrderResponse> at runtime. ResultV2Converter4 parses with it.
 */
class QrySmpOrderResponseTypeToken extends b6.a_2<ResultV2<QrySmpOrderResponse>> {
    public QrySmpOrderResponseTypeToken() {}
}
