/*
 * An empty subclass that fixes the type argument BaseResponse<List<RefundMsgResponse>>.
 * parseRefundMsgResponse passes its getType() to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RefundMsgListType extends TypeToken<BaseResponse<List<RefundMsgResponse>>> {
}
