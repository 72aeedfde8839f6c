/*
 * Fixes the type argument BaseResponse<Object>. parseObjectResponse passes its getType() to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.google.gson.reflect.TypeToken;

class ObjectResponseType extends TypeToken<BaseResponse<Object>> {
}
