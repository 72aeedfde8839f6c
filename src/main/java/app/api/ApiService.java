package app.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The Retrofit interface of the view models (app.ui2.ApiClient, viewmodel.RetrofitManager). The
 * callers pass their fields as a map; the client's interceptor (viewmodel.HttpClientFactory) adds
 * the common fields and sends them encrypted as req/sec, like api.ApiService's requests. Replies
 * are read as BaseResponse by the callers' mappers.
 */
public interface ApiService {

  /** beforetext and sensitiveListRequest (a JSON list of ReportSensitiveRequest). */
  @FormUrlEncoded @POST("/v2app/peiyin/crtsensitive") Observable<ResponseBody>
  checkSensitive(@FieldMap Map<String, Object> fields);

  /** text, isExamine, type, isUseThirdService, application, function, companytype. */
  @FormUrlEncoded @POST("/v2app/security/green/textv2") Observable<ResponseBody>
  examineText(@FieldMap Map<String, Object> fields);

  /** The report categories (btagid, btagname) with their tags (stagid, stagname, phonenum). */
  @FormUrlEncoded @POST("/v2app/coil/qryreportlist") Observable<ResponseBody>
  getReportList(@FieldMap Map<String, Object> fields);

  /** wkid, btagid, stagids, phone, desp, tpurls, reporttype: a report or question (QuestionReportFragment). */
  @FormUrlEncoded @POST("/v2app/coil/crtreport") Observable<ResponseBody>
  report(@FieldMap Map<String, Object> fields);

  /** page, rows, status: the paid orders a refund can be asked for. */
  @FormUrlEncoded @POST("/v2base/business/qrybilllist") Observable<ResponseBody>
  getBillList(@FieldMap Map<String, Object> fields);

  /** crgid: the refund conversation of one order. */
  @FormUrlEncoded @POST("/v2base/business/qryrefundmsg") Observable<ResponseBody>
  getRefundMessages(@FieldMap Map<String, Object> fields);

  /** crgid, msgtype, content, stagid, stagname: one message of the refund conversation. */
  @FormUrlEncoded @POST("/v2base/business/addrefundmsg") Observable<ResponseBody>
  sendRefundMessage(@FieldMap Map<String, Object> fields);
}
