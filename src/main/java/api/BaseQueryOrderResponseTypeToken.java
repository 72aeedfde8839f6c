package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * A subclass, so ResultV2<BaseQueryOrderModel> stays readable at runtime despite erasure.
 */
class BaseQueryOrderResponseTypeToken extends TypeToken<ResultV2<BaseQueryOrderModel>> {
    public BaseQueryOrderResponseTypeToken() {}
}
