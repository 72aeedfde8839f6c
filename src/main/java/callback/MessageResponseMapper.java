package callback;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;

import app.ui2.ApiRequestUtils;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Maps the reply of getRefundMessages to a BaseResponse whose model is the list of the order's
 * RefundMsgResponse messages (app.ui2.ApiRequestUtils.parseRefundMsgResponse).
 */
public final class MessageResponseMapper implements Function<ResponseBody, BaseResponse> {
    public static final MessageResponseMapper MESSAGE_LIST = new MessageResponseMapper();

    @Override
    public BaseResponse apply(ResponseBody body) throws Exception {
        return ApiRequestUtils.parseRefundMsgResponse(body);
    }
}
