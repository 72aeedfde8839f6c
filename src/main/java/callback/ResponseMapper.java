package callback;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;

import app.ui2.ApiRequestUtils;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Maps a raw reply of the refund screens to its BaseResponse: SEND_MESSAGE reads the reply of
 * sendRefundMessage (the stored RefundMsgResponse), BILL_LIST the reply of getBillList (a
 * BillCashResponse page). The parsing itself is app.ui2.ApiRequestUtils'.
 */
public final class ResponseMapper implements Function<ResponseBody, BaseResponse> {
    public static final ResponseMapper SEND_MESSAGE = new ResponseMapper(0);
    public static final ResponseMapper BILL_LIST = new ResponseMapper(1);

    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseResponse apply(ResponseBody body) throws Exception {
        if (kind == 0) {
            return ApiRequestUtils.parseDetailResponse(body);
        }
        return ApiRequestUtils.parseModelResponse(body);
    }
}
