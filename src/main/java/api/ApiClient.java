package api;

import android.text.TextUtils;

import app.callback.MultiCallback;
import ime.content.ResultHandler;
import crypto.AesCipher;
import crypto.Base64Codec;
import log.LogUploader;
import security.HashUtils;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.OssSignResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryCouponResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SyncTtsResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.UpdateInfoResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.V2Request;
import com.android.yl.audio.wzzyypyrj.bean.v2model.WorkListResponse;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApiClient {
    public static final MediaType FORM_MEDIA_TYPE =
            MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
    public static String BASE_URL = "http://192.168.3.66:20003";
    public static ApiClient instance = null;
    public ApiService api;
    public ApiService debugApi;

    public ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .build();
        ea.a0_2.b_2 builder = new ea.a0_2.b_2();
        builder.e(client);
        builder.e.add(new fa.g_2());
        builder.d.add(ga.a_2.a());
        builder.c("http://api.example");
        this.api = builder.d().b(ApiService.class);
        builder.c(BASE_URL);
        this.debugApi = builder.d().b(ApiService.class);
    }

    public static ResultV2 parseResult(ApiClient client, ResponseBody body) {
        String json = client.decryptBody(body);
        if (json.contains("rc")) {
            return new Gson().fromJson(json, new ResultV2TypeToken().b);
        }
        return new ResultV2();
    }

    public static List decodeBody(RequestBody rawBody) {
        FormBody.Builder newFormBuilder = new FormBody.Builder();
        newFormBuilder.add("t", LogUploader.formatTime(System.currentTimeMillis()));
        newFormBuilder.add("qd", SpUtils.getString(BaseApplication.appContext, "qd", ""));
        newFormBuilder.add("bimei", SpUtils.getString(BaseApplication.appContext, "bimei", ""));
        newFormBuilder.add("simei", SpUtils.getString(BaseApplication.appContext, "simei", ""));
        newFormBuilder.add("did", SpUtils.getString(BaseApplication.appContext, "did", ""));
        newFormBuilder.add("uid", SpUtils.getString(BaseApplication.appContext, "userId", ""));
        newFormBuilder.add("ver", SpUtils.getString(BaseApplication.appContext, "appVersionCode", ""));
        if (!TextUtils.isEmpty("")) {
            newFormBuilder.add("osstype", "");
        }
        if (rawBody instanceof FormBody) {
            FormBody oldForm = ((FormBody) rawBody);
            int i = 0;
            int formSize = oldForm.size();
            while (i < formSize) {
                newFormBuilder.addEncoded(oldForm.encodedName(i), oldForm.encodedValue(i));
                i++;
            }
        }
        FormBody newForm = newFormBuilder.build();
        java.util.Map<String, String> hashMap = new HashMap<>();
        try {
            for (int index = 0; index < newForm.size(); index++) {
                hashMap.put(newForm.name(index), newForm.value(index));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(hashMap);
        ArrayList result = new ArrayList<>();
        try {
            String key = AesCipher.generateKey();
            String encrypted = AesCipher.encrypt(jsonString, key);
            String digestBase64 = Base64Codec.encode(HashUtils.digest(key.getBytes()));
            result.add(encrypted);
            result.add(digestBase64);
            return result;
        } catch (Exception e2) {
            e2.getMessage();
            return result;
        }
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public final w7.j_2<ResultV2<BaseQueryOrderResponse2>> queryOrderStatusV2(String crgid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("crgid", crgid);
        HashMap<String, Object> wrap = V2Request.wrap(hashMap);
        Gson gson = new Gson();
        String jsonString = gson.toJson(wrap);
        String encryptRequest = encryptRequest(jsonString);
        RequestBody createBody = RequestBody.create(FORM_MEDIA_TYPE, encryptRequest);
        w7.j_2<ResponseBody> observable = this.api.qryOrderInfo(createBody);
        b8.c_2 mapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    return gson.fromJson(json, new BaseQueryOrderResponseTypeToken().b);
                }
                return new ResultV2<BaseQueryOrderResponse2>();
            }
        };
        w7.j_2 mappedObservable = new i8.l(observable, mapper);
        w7.j_2 ioObservable = mappedObservable.i(q8.a_2.b);
        w7.j_2 observeOnMain = ioObservable.e(y7.a_2.a());
        QueryOrderErrorConsumer errorConsumer = new QueryOrderErrorConsumer();
        w7.j_2 flatSingle = new i8.d_2(observeOnMain, errorConsumer);
        w7.j_2 wrapped = androidx.activity.result.a_2.q(flatSingle);
        return wrapped;
    }

    public final w7.j_2 cashOrderV2(String paytype, String rmb, String orderid, String ordername, String extdata, String ordertype) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "did", ""))) {
            ErrorCompleteSubscriber delegate = new ErrorCompleteSubscriber();
            w7.j_2 single = new i8.c_2(delegate);
            return single;
        }
        HashMap requestParams = androidx.activity.result.c_2.w("crgtype", "2", "paytype", paytype);
        requestParams.put("jb", "0");
        requestParams.put("rmb", rmb);
        requestParams.put("orderid", orderid);
        requestParams.put("ordername", ordername);
        requestParams.put("extdata", extdata);
        requestParams.put("ordertype", ordertype);
        HashMap<String, Object> wrapped = V2Request.wrap(requestParams);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String secret = encryptRequest(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, secret);
        w7.j_2<ResponseBody> apiObservable = api.cashOrder(requestBody);
        CashOrderParser parser = new CashOrderParser(this, gson);
        w7.j_2 mapped = new i8.l(apiObservable, parser);
        w7.j_2 ioScheduled = mapped.i(q8.a_2.b);
        w7.j_2 mainDelivered = ioScheduled.e(y7.a_2.a());
        ErrorMessageReporter reporter = new ErrorMessageReporter();
        w7.j_2 flattened = new i8.d_2(mainDelivered, reporter);
        w7.j_2 wrapped1 = androidx.activity.result.a_2.q(flattened);
        return wrapped1;
    }

    public final String encryptRequest(String plainRequest) {
        String encryptedReq;
        try {
            String aesKey = AesCipher.generateKey();
            String encrypted = AesCipher.encrypt(plainRequest, aesKey);
            String sec = Base64Codec.encode(HashUtils.digest(aesKey.getBytes()));
            String req = URLEncoder.encode(encrypted, "UTF-8");
            String secEncoded = URLEncoder.encode(sec, "UTF-8");
            encryptedReq = "req=" + req + "&sec=" + secEncoded;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            encryptedReq = "";
        }
        return encryptedReq;
    }

    public final w7.j_2<Boolean> downloadFile(String downloadUrl, String savePath) {
        w7.j_2<ResponseBody> source = api.getByUrl(downloadUrl);
        ResponseStreamMapper mapper = new ResponseStreamMapper(savePath);
        w7.j_2 mapped = new i8.l(source, mapper);
        w7.j_2 newMapped = mapped.i(q8.a_2.b);
        w7.j_2 newMapped2 = newMapped.e(y7.a_2.a());
        DownloadErrorConsumer consumer = new DownloadErrorConsumer();
        w7.j_2 flatSingle = new i8.d_2(newMapped2, consumer);
        Boolean defaultValue = Boolean.FALSE;
        return flatSingle.f(defaultValue);
    }

    public final w7.j_2<ResultV2<UpdateInfoResponse>> getVersionInfo() {
        HashMap<String, Object> emptyMap = new HashMap<>();
        HashMap<String, Object> requestBody = V2Request.wrap(emptyMap);
        Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encryptedRequest = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encryptedRequest);
        w7.j_2<ResponseBody> apiObservable = api.getBusUpgradeInfo(body);
        b8.c_2 mapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String body = ApiClient.this.decryptBody(responseBody);
                if (body.contains("rc")) {
                    return gson.fromJson(body, new UpdateInfoTypeToken().b);
                }
                return new ResultV2<UpdateInfoResponse>();
            }
        };
        w7.j_2 mappedObservable = new i8.l(apiObservable, mapper);
        w7.j_2 ioObservable = mappedObservable.i(q8.a_2.b);
        w7.j_2 observeOn = ioObservable.e(y7.a_2.a());
        UpdateInfoErrorConsumer consumer = new UpdateInfoErrorConsumer();
        w7.j_2 flatSingle = new i8.d_2(observeOn, consumer);
        w7.j_2 result = androidx.activity.result.a_2.q(flatSingle);
        return result;
    }

    public final w7.j_2<QryCouponResponse> getCouponByCouponId(String yhqId, String operType) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyCouponByIdSource emptySource = new EmptyCouponByIdSource();
            return new i8.c_2(emptySource);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("yhqid", yhqId);
        params.put("opertype", operType);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encrypted = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        w7.j_2<ResponseBody> source = api.getUserCoupon(body);
        b8.c_2 parser = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    return gson.fromJson(json, QryCouponResponse.class);
                }
                return new QryCouponResponse();
            }
        };
        w7.j_2 mapped = new i8.l(source, parser);
        w7.j_2 ioThread = mapped.i(q8.a_2.b);
        w7.j_2 mainThread = ioThread.e(y7.a_2.a());
        CouponQueryErrorConsumer errorConsumer = new CouponQueryErrorConsumer();
        w7.j_2 flatMapped = new i8.d_2(mainThread, errorConsumer);
        QryCouponResponse defaultValue = new QryCouponResponse();
        return flatMapped.f(defaultValue);
    }

    public final w7.j_2<ResultV2<LoginWechatResponse.UserrichBean>> getUserRichBean() {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyUserRichSource emptySource = new EmptyUserRichSource();
            return new i8.c_2(emptySource);
        }
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        w7.j_2<ResponseBody> request = api.qryUserRich(requestBody);
        b8.c_2 responseMapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    ResultV2<LoginWechatResponse.UserrichBean> parsed = gson.fromJson(json, new UserrichTypeToken().b);
                    return parsed;
                }
                ResultV2<LoginWechatResponse.UserrichBean> defaultBean = new ResultV2<LoginWechatResponse.UserrichBean>();
                return defaultBean;
            }
        };
        w7.j_2 mapped = new i8.l(request, responseMapper);
        w7.j_2 ioScheduled = mapped.i(q8.a_2.b);
        w7.j_2 mainScheduled = ioScheduled.e(y7.a_2.a());
        UserRichErrorConsumer errorConsumer = new UserRichErrorConsumer();
        w7.j_2 flat = new i8.d_2(mainScheduled, errorConsumer);
        w7.j_2 result = androidx.activity.result.a_2.q(flat);
        return result;
    }

    public final ResultV2<OssSignResponse> stsOssPyV2(String dirPath) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("constr", dirPath);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String innerJson = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(innerJson);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        ea.b_2<ResponseBody> call = api.ossSign(requestBody);
        try {
            String bodyString = decryptBody((ResponseBody) call.execute().b);
            if (bodyString.contains("rc")) {
                ResultV2<OssSignResponse> parsed = gson.fromJson(bodyString, new OssSignTypeToken().b);
                return parsed;
            }
            ResultV2<OssSignResponse> fallback = new ResultV2<OssSignResponse>();
            return fallback;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final w7.j_2 stsOcrUpdateOrderV2(String crgid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", "20");
        params.put("crgid", crgid);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        w7.j_2<ResponseBody> apiObservable = api.updateCrgStatus(requestBody);
        ResultV2RawParser parser = new ResultV2RawParser(this, gson);
        w7.j_2 mapped = new i8.l(apiObservable, parser);
        w7.j_2 backgroundScheduled = mapped.i(q8.a_2.b);
        w7.j_2 mainScheduled = backgroundScheduled.e(y7.a_2.a());
        UpdateOrderErrorConsumer errorConsumer = new UpdateOrderErrorConsumer();
        w7.j_2 flatSingle = new i8.d_2(mainScheduled, errorConsumer);
        w7.j_2 result = androidx.activity.result.a_2.q(flatSingle);
        return result;
    }

    public final w7.j_2<ResultV2<Object>> stsCrtSensitiveV2(String beforeText, List<ReportSensitiveRequest> list) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("beforetext", beforeText);
        hashMap.put("list", list);
        HashMap<String, Object> wrapped = V2Request.wrap(hashMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encrypted = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        w7.j_2<ResponseBody> apiObservable = api.crtSensitive(body);
        b8.c_2 mapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    ResultV2<Object> result = gson.fromJson(json, new ResultV2ObjectTypeToken().b);
                    return result;
                }
                ResultV2<Object> def = new ResultV2<Object>();
                return def;
            }
        };
        w7.j_2 mappedObservable = new i8.l(apiObservable, mapper);
        w7.j_2 ioObservable = mappedObservable.i(q8.a_2.b);
        w7.j_2 mainObservable = ioObservable.e(y7.a_2.a());
        SilentErrorConsumer errorConsumer = new SilentErrorConsumer();
        w7.j_2 flatSingle = new i8.d_2(mainObservable, errorConsumer);
        w7.j_2 result = androidx.activity.result.a_2.q(flatSingle);
        return result;
    }

    public final w7.j_2 stsCheckTextV2(String text, String isExamine, String isUseThirdService) {
        HashMap params = androidx.activity.result.c_2.w("text", text, "isExamine", isExamine);
        params.put("type", "1");
        params.put("isUseThirdService", isUseThirdService);
        params.put("application", "peiyin");
        params.put("function", "1");
        params.put("companytype", "");
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encrypted = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        w7.j_2<ResponseBody> source = api.greenText(body);
        ResultConverter converter = new ResultConverter(this, gson);
        w7.j_2 mapOperator = new i8.l(source, converter);
        w7.j_2 scheduled = mapOperator.i(q8.a_2.b);
        w7.j_2 delivered = scheduled.e(y7.a_2.a());
        CheckTextErrorConsumer consumer = new CheckTextErrorConsumer();
        w7.j_2 flat = new i8.d_2(delivered, consumer);
        w7.j_2 result = androidx.activity.result.a_2.q(flat);
        return result;
    }

    public final w7.j_2<ResultV2<QryTtsZhuboResponse>> stsQryZhuboV5() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        w7.j_2<ResponseBody> apiObservable = api.qryTtsZhuboV5(requestBody);
        b8.c_2 mapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    ResultV2<QryTtsZhuboResponse> parsed = gson.fromJson(json, new QryTtsZhuboResponseTypeToken().b);
                    return parsed;
                }
                ResultV2<QryTtsZhuboResponse> defaultValue = new ResultV2<QryTtsZhuboResponse>();
                return defaultValue;
            }
        };
        w7.j_2 mapped = new i8.l(apiObservable, mapper);
        w7.j_2 ioObservable = mapped.i(q8.a_2.b);
        w7.j_2 mainObservable = ioObservable.e(y7.a_2.a());
        ZhuboErrorConsumer consumer = new ZhuboErrorConsumer();
        w7.j_2 flatObservable = new i8.d_2(mainObservable, consumer);
        w7.j_2 result = androidx.activity.result.a_2.q(flatObservable);
        return result;
    }

    public final w7.j_2<ResultV2<LoginWechatResponse>> stsLoginWechatV2() {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyLoginSource emptySource = new EmptyLoginSource();
            return new i8.c_2(emptySource);
        }
        String active = SpUtils.getString(BaseApplication.appContext, "userActive", "1");
        HashMap<String, Object> params = new HashMap<>();
        params.put("active", active);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        w7.j_2<ResponseBody> calledObservable = api.qryUserAllInfo(requestBody);
        b8.c_2 mapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody body = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(body);
                if (json.contains("rc")) {
                    ResultV2<LoginWechatResponse> result = gson.fromJson(json, new LoginWechatTypeToken().b);
                    return result;
                }
                ResultV2<LoginWechatResponse> def = new ResultV2<LoginWechatResponse>();
                return def;
            }
        };
        w7.j_2 mappedObservable = new i8.l(calledObservable, mapper);
        w7.j_2 scheduledObservable = mappedObservable.i(q8.a_2.b);
        w7.j_2 deliveredObservable = scheduledObservable.e(y7.a_2.a());
        LoginInfoErrorConsumer consumer = new LoginInfoErrorConsumer();
        w7.j_2 flatOperator = new i8.d_2(deliveredObservable, consumer);
        w7.j_2 result = androidx.activity.result.a_2.q(flatOperator);
        return result;
    }

    public final w7.j_2<QryCouponResponse> stsQryNewCouponV2() {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyNewCouponSource emptySource = new EmptyNewCouponSource();
            return new i8.c_2(emptySource);
        }
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        w7.j_2<ResponseBody> apiObservable = api.qryUserCoupon(requestBody);
        b8.c_2 mapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody body = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(body);
                if (json.contains("rc")) {
                    QryCouponResponse resp = gson.fromJson(json, QryCouponResponse.class);
                    return resp;
                }
                QryCouponResponse empty = new QryCouponResponse();
                return empty;
            }
        };
        w7.j_2 mapOperator = new i8.l(apiObservable, mapper);
        w7.j_2 ioObservable = mapOperator.i(q8.a_2.b);
        w7.j_2 mainObservable = ioObservable.e(y7.a_2.a());
        NewCouponErrorConsumer consumer = new NewCouponErrorConsumer();
        w7.j_2 flatOperator = new i8.d_2(mainObservable, consumer);
        QryCouponResponse defaultValue = new QryCouponResponse();
        w7.j_2 result = flatOperator.f(defaultValue);
        return result;
    }

    public final w7.j_2<ResultV2<WorkListResponse>> getWorkListResponse(int page, int rows) {
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String uid = SpUtils.getString(BaseApplication.appContext, "userId", "");
        w7.j_2<ResultV2<WorkListResponse>> result;
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            result = new i8.c_2(new EmptyWorkListSource());
            return result;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", rows);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encryptedPayload = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encryptedPayload);
        w7.j_2<ResponseBody> apiObservable = api.qryWorkList(body);
        b8.c_2 parser = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    ResultV2<WorkListResponse> result = gson.fromJson(json, new WorkListTypeToken().b);
                    return result;
                }
                ResultV2<WorkListResponse> defaultResult = new ResultV2<WorkListResponse>();
                return defaultResult;
            }
        };
        w7.j_2 mappedObservable = new i8.l(apiObservable, parser);
        w7.j_2 scheduledObservable = mappedObservable.i(q8.a_2.b);
        w7.j_2 deliveredObservable = scheduledObservable.e(y7.a_2.a());
        WorkListErrorConsumer consumer = new WorkListErrorConsumer();
        w7.j_2 flatSingle = new i8.d_2(deliveredObservable, consumer);
        w7.j_2 wrappedObservable = androidx.activity.result.a_2.q(flatSingle);
        result = wrappedObservable;
        return result;
    }

    public final w7.j_2<QryCouponResponse> getVipCoupon(String ctime, String isVip) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyCouponSource emptySource = new EmptyCouponSource();
            return new i8.c_2(emptySource);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctime", ctime);
        params.put("isvip", isVip);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        w7.j_2<ResponseBody> responseObservable = api.qryCoupon(requestBody);
        b8.c_2 mapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    QryCouponResponse result = gson.fromJson(json, QryCouponResponse.class);
                    return result;
                }
                QryCouponResponse defaultResponse = new QryCouponResponse();
                return defaultResponse;
            }
        };
        w7.j_2 mapOperator = new i8.l(responseObservable, mapper);
        w7.j_2 schedMapOperator = mapOperator.i(q8.a_2.b);
        w7.j_2 deliveredOperator = schedMapOperator.e(y7.a_2.a());
        VipErrorConsumer consumer = new VipErrorConsumer();
        w7.j_2 flatOperator = new i8.d_2(deliveredOperator, consumer);
        QryCouponResponse defaultResponse = new QryCouponResponse();
        return flatOperator.f(defaultResponse);
    }

    public final w7.j_2 checkImageV2(String imgUrl, String isExamine) {
        HashMap params = androidx.activity.result.c_2.w("imgUrl", imgUrl, "isExamine", isExamine);
        params.put("companytype", "");
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);
        String encrypted = encryptRequest(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        w7.j_2<ResponseBody> source = api.greenImage(requestBody);
        ResultParser converter = new ResultParser(this, gson, 1);
        w7.j_2 mapOperator = new i8.l(source, converter);
        w7.j_2 mapOperator2 = mapOperator.i(q8.a_2.b);
        w7.j_2 mapOperator3 = mapOperator2.e(y7.a_2.a());
        MultiCallback callback = MultiCallback.CHECK_IMAGE;
        w7.j_2 result = new i8.d_2(mapOperator3, callback);
        return androidx.activity.result.a_2.q(result);
    }

    public final String decryptBody(ResponseBody responseBody) {
        try {
            String bodyString = responseBody.string();
            String respPrefix = "resp=";
            if (bodyString.contains(respPrefix)) {
                String respRaw = bodyString.substring(respPrefix.length(), bodyString.indexOf("&"));
                // the key part starts five characters after the '&'
                String secRaw = bodyString.substring(bodyString.indexOf("&") + 5, bodyString.length());
                String encryptedResp = URLDecoder.decode(respRaw, "UTF-8");
                String decodedSec = URLDecoder.decode(secRaw, "UTF-8");
                byte[] decodedBytes = Base64Codec.decode(decodedSec);
                byte[] aesBytes = AesCipher.decryptBytes(decodedBytes);
                String aesKey = new String(aesBytes);
                String result = AesCipher.decrypt(encryptedResp, aesKey.substring(aesKey.length() - 16));
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        return "";
    }

    public final w7.j_2<ResultV2<SyncTtsResponse>> stsSyncTtsV2(
            String text, String zhuboId, String volume, String speed, String pitch, String sampleRate,
            String audioType, String isUrl, String emotion, String emotionDegree) {
        HashMap params = androidx.activity.result.c_2.w("text", text, "zbid", zhuboId);
        params.put("volume", volume);
        params.put("speed", speed);
        params.put("pitch", pitch);
        params.put("samplerate", sampleRate);
        params.put("audiotype", audioType);
        params.put("isurl", isUrl);
        params.put("emotion", emotion);
        params.put("emotiondegree", emotionDegree);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String payload = gson.toJson(wrapped);
        String encoded = encryptRequest(payload);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encoded);
        w7.j_2<ResponseBody> apiObservable = api.syncTts(body);
        b8.c_2 mapper = new b8.c_2() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String bodyString = ApiClient.this.decryptBody(responseBody);
                if (bodyString.contains("rc")) {
                    ResultV2<SyncTtsResponse> resultV2 = gson.fromJson(bodyString, new SyncTtsTypeToken().b);
                    return resultV2;
                }
                ResultV2<SyncTtsResponse> emptyResult = new ResultV2<SyncTtsResponse>();
                return emptyResult;
            }
        };
        w7.j_2 mapOperator = new i8.l(apiObservable, mapper);
        w7.j_2 ioMapOperator = mapOperator.i(q8.a_2.b);
        w7.j_2 mainMapOperator = ioMapOperator.e(y7.a_2.a());
        SyncTtsErrorConsumer consumer = new SyncTtsErrorConsumer();
        w7.j_2 flatMapOperator = new i8.d_2(mainMapOperator, consumer);
        w7.j_2 result = androidx.activity.result.a_2.q(flatMapOperator);
        return result;
    }

    public final w7.j_2 uploadFileV2(String file) {
        File audioFile = new File(file);
        String path = audioFile.getPath();
        String mimeType = URLConnection.getFileNameMap().getContentTypeFor(path);
        String contentType = mimeType;
        String defaultType = "multipart/form-data";
        if (contentType == null) {
            contentType = defaultType;
        }
        MediaType mediaType = MediaType.parse(contentType);
        RequestBody requestBody = RequestBody.create(audioFile, mediaType);
        String fileName = audioFile.getName();
        String req = "";
        String sec;
        try {
            fileName = URLEncoder.encode(fileName, "UTF-8");
            List requestMap = decodeBody(requestBody);
            req = (String) requestMap.get(0);
            sec = (String) requestMap.get(1);
        } catch (Exception e) {
            e.getMessage();
            sec = "";
        }
        String qd = SpUtils.getString(BaseApplication.appContext, "qd", "");
        String appVersionCode = SpUtils.getString(BaseApplication.appContext, "appVersionCode", "");
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        multipartBuilder.addFormDataPart("file", fileName, requestBody);
        multipartBuilder.addFormDataPart("req", req);
        multipartBuilder.addFormDataPart("sec", sec);
        multipartBuilder.addFormDataPart("qf", qd);
        multipartBuilder.addFormDataPart("iv", appVersionCode);
        MultipartBody body = multipartBuilder.build();
        w7.j_2<ResponseBody> apiObservable = api.uniVerUploadV2(body);
        ResultHandler parser = new ResultHandler(this, 7);
        w7.j_2 mapOperator = new i8.l(apiObservable, parser);
        w7.j_2 ioMapOperator = mapOperator.i(q8.a_2.b);
        w7.j_2 mainMapOperator = ioMapOperator.e(y7.a_2.a());
        MultiCallback callback = MultiCallback.UPLOAD_FILE;
        w7.j_2 flatMapOperator = new i8.d_2(mainMapOperator, callback);
        w7.j_2 result = androidx.activity.result.a_2.q(flatMapOperator);
        return result;
    }
}
