/*
 * An empty subclass that fixes the type argument BaseResponse<List<RefundMsgResponse>>.
 * parseRefundMsgResponse passes its b field to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;

import java.util.List;

class RefundMsgListType extends b6.a_2<BaseResponse<List<RefundMsgResponse>>> {
}
