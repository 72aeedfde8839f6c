/*
 * Fixes the type argument BaseResponse<Object>. parseObjectResponse passes its b field to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;

class ObjectResponseType extends b6.a_2<BaseResponse<Object>> {
}
