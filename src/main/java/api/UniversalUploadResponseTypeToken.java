/*
 * Gson TypeToken subclass that carries ResultV2<UniversalUploadResponse> as a runtime Type despite
 * generic erasure.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class UniversalUploadResponseTypeToken extends TypeToken<ResultV2<UniversalUploadResponse>> {
    public UniversalUploadResponseTypeToken() {}
}
