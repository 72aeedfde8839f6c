/*
 * TypeToken subclass carrying RealPersonDetailsResponse as the Gson target type for
 * RealPersonDetailsParser.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.RealPersonDetailsResponse;

import com.google.gson.reflect.TypeToken;

/**
 * @see RealPersonDetailsParser
 */
class RealPersonDetailsTypeToken extends TypeToken<RealPersonDetailsResponse> {
    public RealPersonDetailsTypeToken() {
    }
}
