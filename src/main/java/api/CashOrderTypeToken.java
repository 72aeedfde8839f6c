package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * Subclass keeps ResultV2<CashOrderModel> in its signature for use as a Gson type.
 */
class CashOrderTypeToken extends TypeToken<ResultV2<CashOrderModel>> {
    public CashOrderTypeToken() {
    }
}
