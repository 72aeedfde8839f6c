/*
 * Fixes the type argument BaseResponse<Object> for parseEmptyResponse, which passes its getType() to
 * Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.google.gson.reflect.TypeToken;

class EmptyResponseType extends TypeToken<BaseResponse<Object>> {
}
