package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * A subclass, so ResultV2<BaseQueryOrderResponse2> stays readable at runtime despite erasure.
 */
class BaseQueryOrderResponseTypeToken extends TypeToken<ResultV2<BaseQueryOrderResponse2>> {
    public BaseQueryOrderResponseTypeToken() {}
}
