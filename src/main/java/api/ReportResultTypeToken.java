package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * The type argument is raw ResultV2, with no payload type. ReportResultConverter uses it.
 */
class ReportResultTypeToken extends TypeToken<ResultV2> {
    public ReportResultTypeToken() {}
}
