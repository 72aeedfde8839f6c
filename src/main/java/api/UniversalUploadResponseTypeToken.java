package api;

import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

/**
 * A subclass, so ResultV2<UniversalUploadResponse> stays readable at runtime despite erasure.
 */
class UniversalUploadResponseTypeToken extends b6.a_2<ResultV2<UniversalUploadResponse>> {
    public UniversalUploadResponseTypeToken() {}
}
