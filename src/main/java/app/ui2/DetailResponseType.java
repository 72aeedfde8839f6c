/*
 * An empty subclass that fixes the type argument BaseResponse<RefundMsgResponse> for one refund message as stored (sendRefundMessage).
 * ApiRequestUtils passes its getType() to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;
import com.google.gson.reflect.TypeToken;

class DetailResponseType extends TypeToken<BaseResponse<RefundMsgResponse>> {
}
