/*
 * Fixes the type argument BaseResponse<TextExamineResponse>. parseTextExamineResponse passes its getType()
 * to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.google.gson.reflect.TypeToken;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;

class TextExamineResponseType extends TypeToken<BaseResponse<TextExamineResponse>> {
}
