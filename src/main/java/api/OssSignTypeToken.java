/*
 * Carries the full generic type ResultV2 of OssSignResponse to Gson for stsOssPyV2, since a class
 * literal can't hold type arguments.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.OssSignResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class OssSignTypeToken extends TypeToken<ResultV2<OssSignResponse>> {
    public OssSignTypeToken() {
        super();
    }
}
