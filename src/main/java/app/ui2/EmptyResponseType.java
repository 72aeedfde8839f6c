/*
 * Fixes the type argument BaseResponse<Object> for parseEmptyResponse, which passes its b field to
 * Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;

class EmptyResponseType extends b6.a_2<BaseResponse<Object>> {
}
