package common;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;

import app.ui2.ApiRequestUtils;

import okhttp3.ResponseBody;

/**
 * The reply parsers of the view-model requests under the names app.callback.GenericCallback and
 * app.callback.MultiCallback call them by. Each hands the body on to one of app.ui2.ApiRequestUtils'
 * parse methods, which read the text and give Gson the BaseResponse type of that reply; a body
 * without "rc" gives a blank BaseResponse. Which reply each name reads is written beside it.
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    /** A reply whose model is a plain string. */
    public static BaseResponse toResult(ResponseBody body) {
        return ApiRequestUtils.parseResultResponse(body);
    }

    /** The report categories with their tags (a list of ReportResponse). */
    public static BaseResponse convertBody(ResponseBody body) {
        return ApiRequestUtils.parseDataResponse(body);
    }

    /** An upload reply (UniversalUploadResponse: the file's url). */
    public static BaseResponse extractBody(ResponseBody body) {
        return ApiRequestUtils.parseInfoResponse(body);
    }

    /** A reply read only for rc/rd (model left as parsed JSON). */
    public static BaseResponse toModel(ResponseBody body) {
        return ApiRequestUtils.parseEmptyResponse(body);
    }

    /** The bill list of the refund screen (BillCashResponse). */
    public static BaseResponse unwrapBody(ResponseBody body) {
        return ApiRequestUtils.parseModelResponse(body);
    }

    /** A text check reply (TextExamineResponse). */
    public static BaseResponse readBody(ResponseBody body) {
        return ApiRequestUtils.parseTextExamineResponse(body);
    }

    /** One stored refund message (RefundMsgResponse). */
    public static BaseResponse decodeBody(ResponseBody body) {
        return ApiRequestUtils.parseDetailResponse(body);
    }

    /** The messages of one refund conversation (a list of RefundMsgResponse). */
    public static BaseResponse mapBody(ResponseBody body) {
        return ApiRequestUtils.parseRefundMsgResponse(body);
    }

    /** Any other reply, the model kept as an Object (for example a report's reply). */
    public static BaseResponse transformBody(ResponseBody body) {
        return ApiRequestUtils.parseObjectResponse(body);
    }
}
