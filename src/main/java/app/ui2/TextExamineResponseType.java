/*
 * Fixes the type argument BaseResponse<TextExamineResponse>. parseTextExamineResponse passes its b
 * field to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;

class TextExamineResponseType extends b6.a_2<BaseResponse<TextExamineResponse>> {
}
