package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass keeps ResultV2<CashOrderResponse2> in its signature for use as a Gson type.
 */
class CashOrderTypeToken extends TypeToken<ResultV2<CashOrderResponse2>> {
    public CashOrderTypeToken() {
    }
}
