/*
 * An empty subclass that fixes the type argument BaseResponse<String> for a reply whose model is a plain string.
 * ApiRequestUtils passes its getType() to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.google.gson.reflect.TypeToken;

class ResultResponseType extends TypeToken<BaseResponse<String>> {
}
