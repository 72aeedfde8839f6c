/*
 * Subclass that keeps ResultV2<SyncTtsResponse> in its signature so Gson can deserialize into that
 * generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SyncTtsResponse;

import com.google.gson.reflect.TypeToken;

class SyncTtsTypeToken extends TypeToken<ResultV2<SyncTtsResponse>> {
    public SyncTtsTypeToken() {
    }
}
