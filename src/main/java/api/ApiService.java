/*
 * Declares the server endpoints as a Retrofit service interface, from which Retrofit generates
 * each request using only the annotations and signatures. Every method except getByUrl is a POST
 * that sends its RequestBody argument unchanged and returns the raw ResponseBody. Decoding is left
 * to the parser Functions in this package, which cast their input to ResponseBody. All methods
 * except ossSign return an RxJava Observable, so no request is sent until something subscribes.
 * ossSign returns a Call instead, which runs only when execute or enqueue is called.
 */
package api;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL.
 * Any path segment in the base URL is dropped: a base URL ending in /api/ loses its /api segment
 * for all of these calls.
 */
public interface ApiService {

  /**
   * A RequestBody parameter bypasses Retrofit's converters, so the media type and bytes come
   * entirely from how the caller built the body. A ResponseBody result likewise arrives unparsed.
   */
  @POST("/v2base/common/updatedeviceinfo") Observable<ResponseBody>
  updateDeviceInfo(@Body RequestBody body);

  /**
   * Unlike the other methods, this returns a Call. It runs synchronously on execute or
   * asynchronously on enqueue. A Call can run only once, so a retry needs clone().
   */
  @POST("/v2base/common/osssign") Call<ResponseBody>
  ossSign(@Body RequestBody body);

  /**
   * With the RxJava adapter, an Observable of the body type emits one ResponseBody and completes
   * on a 2xx status. Any other status arrives as onError with an HttpException, and a network
   * failure arrives as onError with an IOException.
   */
  @POST("/v2app/peiyin/work/qryliveworklist") Observable<ResponseBody>
  qryLiveWorkList(@Body RequestBody body);

  @POST("/v2base/user/userlogin") Observable<ResponseBody>
  userLogin(@Body RequestBody body);

  @POST("/v2app/peiyin/asyncProcess/selectProcess") Observable<ResponseBody>
  selectProcess(@Body RequestBody body);

  @POST("/v2app/peiyin/music/qrytextnum") Observable<ResponseBody>
  qryTextNum(@Body RequestBody body);

  @POST("/v2app/peiyin/music/qrymodelmusicv5") Observable<ResponseBody>
  qryModelMusic(@Body RequestBody body);

  @POST("/v2app/peiyin/watermarkapp") Observable<ResponseBody>
  watermarkApp(@Body RequestBody body);

  /**
   * A ResponseBody can be read only once and holds its connection until closed, so only one
   * downstream step should consume it.
   */
  @POST("/v2base/business/cashorder") Observable<ResponseBody>
  cashOrder(@Body RequestBody body);

  @POST("/v2base/business/qrycashrecharge") Observable<ResponseBody>
  qryCashRecharge(@Body RequestBody body);

  @POST("/v2base/user/qryuserrich") Observable<ResponseBody>
  qryUserRich(@Body RequestBody body);

  @POST("/v2base/busupgrade/getbusupgradeinfo") Observable<ResponseBody>
  getBusUpgradeInfo(@Body RequestBody body);

  @POST("/v2base/common/getimgcode") Observable<ResponseBody>
  getImgCode(@Body RequestBody body);

  @POST("/v2base/business/qryuserjbviplist") Observable<ResponseBody>
  qryUserJbVipList(@Body RequestBody body);

  @POST("/v2app/peiyin/work/qrylivework") Observable<ResponseBody>
  qryLiveWork(@Body RequestBody body);

  @POST("/v2app/peiyin/work/uptlivework") Observable<ResponseBody>
  uptLiveWork(@Body RequestBody body);

  @POST("/v2app/peiyin/changesoundapp") Observable<ResponseBody>
  changeSoundApp(@Body RequestBody body);

  @POST("/v2base/user/deluser") Observable<ResponseBody>
  deleteUser(@Body RequestBody body);

  @POST("/v2base/common/addinvoicerecord") Observable<ResponseBody>
  addInvoiceRecord(@Body RequestBody body);

  @POST("/v2base/business/updatecrgstatus") Observable<ResponseBody>
  updateCrgStatus(@Body RequestBody body);

  @POST("/v2app/coil/crtreport") Observable<ResponseBody>
  crtReport(@Body RequestBody body);

  @POST("/v2app/peiyin/music/qrylivespeakersv3") Observable<ResponseBody>
  qryLiveSpeakersV3(@Body RequestBody body);

  @POST("/v2app/peiyin/music/qrybgmusicv5") Observable<ResponseBody>
  qryBgMusicV5(@Body RequestBody body);

  @POST("/v2app/peiyin/work/qrysmporder") Observable<ResponseBody>
  qrySmpOrder(@Body RequestBody body);

  @POST("/v2app/peiyin/changesoundapp/qrylist") Observable<ResponseBody>
  qryChangeSoundAppList(@Body RequestBody body);

  @POST("/v2base/business/openvip") Observable<ResponseBody>
  openVip(@Body RequestBody body);

  @POST("/v2app/peiyin/music/univeruploadv2") Observable<ResponseBody>
  uniVerUploadV2(@Body RequestBody body);

  @POST("/v2app/peiyin/customerservice") Observable<ResponseBody>
  customerService(@Body RequestBody body);

  @POST("/v2base/thirdlogin/login4wechat") Observable<ResponseBody>
  login4Wechat(@Body RequestBody body);

  @POST("/v2base/user/qryuserallinfo") Observable<ResponseBody>
  qryUserAllInfo(@Body RequestBody body);

  @POST("/v2app/peiyin/music/qryttszhubov5") Observable<ResponseBody>
  qryTtsZhuboV5(@Body RequestBody body);

  @POST("/v2app/peiyin/work/crtlivework") Observable<ResponseBody>
  crtLiveWork(@Body RequestBody body);

  @POST("/v2base/business/getusercoupon") Observable<ResponseBody>
  getUserCoupon(@Body RequestBody body);

  @POST("/v2app/peiyin/music/qrylivespeaker") Observable<ResponseBody>
  qryLiveSpeaker(@Body RequestBody body);

  @POST("/v2app/peiyin/work/qryworklist") Observable<ResponseBody>
  qryWorkList(@Body RequestBody body);

  @POST("/v2app/peiyin/synctts") Observable<ResponseBody>
  syncTts(@Body RequestBody body);

  @POST("/v2base/common/getsmscode") Observable<ResponseBody>
  getSmsCode(@Body RequestBody body);

  @POST("/v2app/peiyin/music/qrysampletextv5") Observable<ResponseBody>
  qrySampleTextV5(@Body RequestBody body);

  @POST("/v2app/peiyin/work/qrywork") Observable<ResponseBody>
  qryWork(@Body RequestBody body);

  @POST("/v2base/business/qryusercoupon") Observable<ResponseBody>
  qryUserCoupon(@Body RequestBody body);

  @POST("/v2base/notice/getnoticeinfo") Observable<ResponseBody>
  getNoticeInfo(@Body RequestBody body);

  @POST("/v2base/user/updateuserinfo") Observable<ResponseBody>
  updateUserInfo(@Body RequestBody body);

  @POST("/v2app/peiyin/work/uptwork") Observable<ResponseBody>
  uptWork(@Body RequestBody body);

  @POST("/v2app/security/green/textv2") Observable<ResponseBody>
  greenText(@Body RequestBody body);

  @POST("/v2base/business/qrycoupon") Observable<ResponseBody>
  qryCoupon(@Body RequestBody body);

  @GET @Streaming Observable<ResponseBody>
  getByUrl(@Url String url);

  @POST("/v2base/common/bootup") Observable<ResponseBody>
  bootUp(@Body RequestBody body);

  @POST("/v2app/security/green/image") Observable<ResponseBody>
  greenImage(@Body RequestBody body);

  @POST("/v2app/security/green/video") Observable<ResponseBody>
  greenVideo(@Body RequestBody body);

  @POST("/v2app/peiyin/crtsensitive") Observable<ResponseBody>
  crtSensitive(@Body RequestBody body);

  @POST("/v2base/business/qryorderinfo") Observable<ResponseBody>
  qryOrderInfo(@Body RequestBody body);

  @POST("/v2base/common/qryinvoicerecord") Observable<ResponseBody>
  qryInvoiceRecord(@Body RequestBody body);

  /** code, phone: an invitation or redeem code entered on the main screen. */
  @POST("/v2base/user/redeemcode") Observable<ResponseBody>
  redeemCode(@Body RequestBody body);
}
