package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

/**
 * A subclass, so ResultV2<Object> stays readable at runtime despite erasure.
 */
class ResultV2ObjectTypeToken extends b6.a_2<ResultV2<Object>> {
    public ResultV2ObjectTypeToken() {}
}
