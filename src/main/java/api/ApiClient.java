/*
 * Sends the app's requests to its backend through Retrofit and RxJava, encrypting each request and
 * decrypting each reply. Most request methods follow one path. They put the parameters in a map,
 * pass it through V2Request.wrap and serialise it with Gson. encryptRequest turns the JSON into a
 * "req=...&sec=..." form body, which goes to the matching ApiService endpoint; decryptBody and
 * Gson then map the reply. The network call and parsing run on the io scheduler, and results
 * arrive on the Android main thread. Several methods read identifiers from SpUtils first; when the
 * user or device id is empty they return a local observable and make no request. getInstance
 * shares one client that holds both service proxies.
 */
package api;

import android.text.TextUtils;

import app.callback.MultiCallback;
import ime.content.ResultHandler;
import crypto.AesCipher;
import crypto.Base64Codec;
import log.LogUploader;
import y1.HashUtils;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.ReportSensitiveRequest;
import com.android.yl.audio.wzzyypyrj.bean.v2model.BaseQueryOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel;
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
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class ApiClient {
    /**
     * Content type of every body built from encryptRequest; that text is already URL-encoded, so
     * it is sent as a form.
     */
    public static final MediaType FORM_MEDIA_TYPE =
            MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
    /**
     * Read once when the class loads. The constructor hands it to debugApi, so reassigning it
     * changes only ApiClient objects built afterwards, not the cached instance.
     */
    public static String BASE_URL = ServerConfig.getBaseUrl();
    /**
     * Written under the class lock in getInstance. Being volatile, it never shows another thread a
     * reference to a half-built client between the two null checks.
     */
    public static volatile ApiClient instance = null;
    /**
     * Proxy bound to ServerConfig.getBaseUrl() as it is at construction; every request method in
     * this class calls this proxy.
     */
    public ApiService api;
    public ApiService debugApi;

    /**
     * One OkHttpClient is shared by both proxies. A call may wait up to 300 seconds in each of the
     * connect, read and write phases before OkHttp fails it; that timeout then reaches the
     * method's error path.
     */
    public ApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300L, TimeUnit.SECONDS)
                .readTimeout(300L, TimeUnit.SECONDS)
                .writeTimeout(300L, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        // Lets ApiService methods return RxJava 2 Observables, which the request methods chain on;
        // plain Call returns such as ossSign still work through Retrofit's built-in adapter.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(ServerConfig.getBaseUrl());
        this.api = builder.build().create(ApiService.class);
        // Reuses the same builder, so debugApi gets the same client, call adapter and converter
        // and differs only in base URL; api, already created, keeps the URL it was built with.
        builder.baseUrl(BASE_URL);
        this.debugApi = builder.build().create(ApiService.class);
    }

    /**
     * Static helper that decrypts a reply with the given client and parses it as a ResultV2 of
     * UniversalUploadResponse. A reply without the text "rc" anywhere gets a fresh empty ResultV2
     * instead of a parse. That includes the empty string decryptBody returns on any failure. The
     * check is a plain substring test, so "rc" appearing inside any value also passes it.
     */
    public static ResultV2 parseResult(ApiClient client, ResponseBody body) {
        String json = client.decryptBody(body);
        if (json.contains("rc")) {
            return new Gson().fromJson(json, new com.google.gson.reflect.TypeToken<ResultV2<com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse>>() {}.getType());
        }
        return new ResultV2();
    }

    /**
     * Builds the encrypted req and sec pair used by the multipart upload. Common fields come from
     * SpUtils with empty defaults. A FormBody argument has its fields appended after them; any
     * other body type adds nothing. The fields are gathered in a map, serialised to JSON and
     * encrypted under a fresh key. The result is [ciphertext, Base64 of the digested key], or an
     * empty list if encryption throws. Callers that read get(0) on that empty list get an
     * IndexOutOfBoundsException.
     */
    public static List decodeBody(RequestBody rawBody) {
        FormBody.Builder newFormBuilder = new FormBody.Builder();
        // Timestamp formatted by LogUploader from the current clock at the moment the body is
        // built, so each upload carries its own time.
        newFormBuilder.add("t", LogUploader.formatTime(System.currentTimeMillis()));
        newFormBuilder.add("qd", SpUtils.getString(BaseApplication.appContext, "qd", ""));
        newFormBuilder.add("bimei", SpUtils.getString(BaseApplication.appContext, "bimei", ""));
        newFormBuilder.add("simei", SpUtils.getString(BaseApplication.appContext, "simei", ""));
        newFormBuilder.add("did", SpUtils.getString(BaseApplication.appContext, "did", ""));
        // uid is read from the userId preference key and ver from appVersionCode; the other fields
        // use their own names as keys.
        newFormBuilder.add("uid", SpUtils.getString(BaseApplication.appContext, "userId", ""));
        newFormBuilder.add("ver", SpUtils.getString(BaseApplication.appContext, "appVersionCode", ""));
        if (!TextUtils.isEmpty("")) {
            newFormBuilder.add("osstype", "");
        }
        // Names and values are copied in their encoded form with addEncoded, so they are not
        // percent-encoded a second time in the new form.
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
        // A later field with the same name replaces an earlier one. Because caller fields come
        // after the common ones, a form field named, say, did overrides the stored value. name()
        // and value() return decoded text, so the JSON holds plain strings.
        java.util.Map<String, String> hashMap = new HashMap<>();
        try {
            for (int index = 0; index < newForm.size(); index++) {
                hashMap.put(newForm.name(index), newForm.value(index));
            }
        } catch (Exception e) {
            // A failure while copying stops the loop early; whatever fields are already in the map
            // are still encrypted below.
            e.getMessage();
        }
        Gson gson = new Gson();
        // The map becomes one flat JSON object of strings. HashMap ordering means the field order
        // in that JSON is not fixed from call to call.
        String jsonString = gson.toJson(hashMap);
        ArrayList result = new ArrayList<>();
        try {
            // A new key for every call. The ciphertext and the Base64 of the digested key are only
            // usable together, so both list elements must travel in the same request.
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

    /**
     * Lazily creates the single shared client with double-checked locking. The outer check skips
     * the lock once the client exists, and the inner check stops two threads that both saw null
     * from each building one.
     */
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

    /**
     * Asks for the state of the order with the given crgid. A reply lacking "rc" becomes an empty
     * ResultV2 rather than an error. QueryOrderErrorConsumer only runs beside the error, which
     * still reaches the subscriber.
     */
    public final Observable<ResultV2<BaseQueryOrderModel>> queryOrderStatusV2(String crgid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("crgid", crgid);
        HashMap<String, Object> wrap = V2Request.wrap(hashMap);
        Gson gson = new Gson();
        String jsonString = gson.toJson(wrap);
        String encryptRequest = encryptRequest(jsonString);
        // encryptRequest returns an empty string when encryption fails, and the request is then
        // still sent, with an empty body.
        RequestBody createBody = RequestBody.create(FORM_MEDIA_TYPE, encryptRequest);
        Observable<ResponseBody> observable = this.api.qryOrderInfo(createBody);
        // This mapper sits upstream of observeOn, so it runs on the io thread; decryptBody reads
        // the whole reply body here.
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    return gson.fromJson(json, new BaseQueryOrderResponseTypeToken().getType());
                }
                return new ResultV2<BaseQueryOrderModel>();
            }
        };
        // subscribeOn(io) puts the call and this map on the io scheduler. observeOn(main) comes
        // after the map, so only delivery moves to the main thread; moving observeOn above map
        // would run decryption on the main thread.
        Observable mappedObservable = observable.map(mapper);
        Observable ioObservable = mappedObservable.subscribeOn(Schedulers.io());
        Observable observeOnMain = ioObservable.observeOn(AndroidSchedulers.mainThread());
        QueryOrderErrorConsumer errorConsumer = new QueryOrderErrorConsumer();
        Observable flatSingle = observeOnMain.doOnError(errorConsumer);
        Observable wrapped = flatSingle;
        return wrapped;
    }

    /**
     * Creates a payment order with crgtype 2 and jb 0 plus the caller's fields. With no stored did
     * it makes no request and returns an observable built from ErrorCompleteSubscriber.
     * CashOrderParser parses the reply. Errors pass through ErrorMessageReporter and then on to
     * the subscriber.
     */
    public final Observable cashOrderV2(String paytype, String rmb, String orderid, String ordername, String extdata, String ordertype) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "did", ""))) {
            ErrorCompleteSubscriber delegate = new ErrorCompleteSubscriber();
            Observable single = Observable.create(delegate);
            return single;
        }
        // mapOf seeds the map with crgtype and paytype; the puts below add the remaining fields,
        // all as strings.
        HashMap requestParams = androidx.activity.result.StringHelpers.mapOf("crgtype", "2", "paytype", paytype);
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
        Observable<ResponseBody> apiObservable = api.cashOrder(requestBody);
        CashOrderParser parser = new CashOrderParser(this, gson);
        Observable mapped = apiObservable.map(parser);
        Observable ioScheduled = mapped.subscribeOn(Schedulers.io());
        Observable mainDelivered = ioScheduled.observeOn(AndroidSchedulers.mainThread());
        ErrorMessageReporter reporter = new ErrorMessageReporter();
        Observable flattened = mainDelivered.doOnError(reporter);
        Observable wrapped1 = flattened;
        return wrapped1;
    }

    /**
     * Encrypts a JSON string into the form text every V2 call sends. A fresh AES key encrypts the
     * text, and the key bytes go through HashUtils.digest and Base64. Both parts are URL-encoded.
     * For a ciphertext "ab+c" and sec "k/=", the result is "req=ab%2Bc&sec=k%2F%3D". Any exception
     * is printed and turns the whole result into an empty string.
     */
    public final String encryptRequest(String plainRequest) {
        String encryptedReq;
        try {
            String aesKey = AesCipher.generateKey();
            String encrypted = AesCipher.encrypt(plainRequest, aesKey);
            String sec = Base64Codec.encode(HashUtils.digest(aesKey.getBytes()));
            // URL-encoding keeps characters such as +, / or & inside the values from being read by
            // a form parser as a space or a field separator.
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

    /**
     * Fetches the URL through getByUrl, and ResponseStreamMapper writes the body toward savePath
     * and emits its result. Any error, from the request or from writing, is logged by
     * DownloadErrorConsumer and then replaced by FALSE. Subscribers therefore see one FALSE item
     * and completion, never onError.
     */
    public final Observable<Boolean> downloadFile(String downloadUrl, String savePath) {
        Observable<ResponseBody> source = api.getByUrl(downloadUrl);
        ResponseStreamMapper mapper = new ResponseStreamMapper(savePath);
        Observable mapped = source.map(mapper);
        Observable newMapped = mapped.subscribeOn(Schedulers.io());
        Observable newMapped2 = newMapped.observeOn(AndroidSchedulers.mainThread());
        DownloadErrorConsumer consumer = new DownloadErrorConsumer();
        Observable flatSingle = newMapped2.doOnError(consumer);
        Boolean defaultValue = Boolean.FALSE;
        return flatSingle.onErrorReturnItem(defaultValue);
    }

    /**
     * Requests upgrade data with an empty parameter map, so only what V2Request.wrap puts in is
     * sent. Replies lacking "rc" give an empty ResultV2. Errors still reach the subscriber after
     * UpdateInfoErrorConsumer.
     */
    public final Observable<ResultV2<UpdateInfoResponse>> getVersionInfo() {
        HashMap<String, Object> emptyMap = new HashMap<>();
        HashMap<String, Object> requestBody = V2Request.wrap(emptyMap);
        Gson gson = new Gson();
        String json = gson.toJson(requestBody);
        String encryptedRequest = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encryptedRequest);
        Observable<ResponseBody> apiObservable = api.getBusUpgradeInfo(body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String body = ApiClient.this.decryptBody(responseBody);
                if (body.contains("rc")) {
                    return gson.fromJson(body, new UpdateInfoTypeToken().getType());
                }
                return new ResultV2<UpdateInfoResponse>();
            }
        };
        Observable mappedObservable = apiObservable.map(mapper);
        Observable ioObservable = mappedObservable.subscribeOn(Schedulers.io());
        Observable observeOn = ioObservable.observeOn(AndroidSchedulers.mainThread());
        UpdateInfoErrorConsumer consumer = new UpdateInfoErrorConsumer();
        Observable flatSingle = observeOn.doOnError(consumer);
        Observable result = flatSingle;
        return result;
    }

    /**
     * With no stored userId it makes no request. It then emits one empty QryCouponResponse from
     * EmptyCouponByIdSource, which never completes. Otherwise it sends yhqid and opertype.
     */
    public final Observable<QryCouponResponse> getCouponByCouponId(String yhqId, String operType) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyCouponByIdSource emptySource = new EmptyCouponByIdSource();
            return Observable.create(emptySource);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("yhqid", yhqId);
        params.put("opertype", operType);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encrypted = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        Observable<ResponseBody> source = api.getUserCoupon(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    // Parsed as a flat QryCouponResponse, not wrapped in ResultV2 like most
                    // replies in this class.
                    return gson.fromJson(json, QryCouponResponse.class);
                }
                return new QryCouponResponse();
            }
        };
        Observable mapped = source.map(parser);
        Observable ioThread = mapped.subscribeOn(Schedulers.io());
        Observable mainThread = ioThread.observeOn(AndroidSchedulers.mainThread());
        CouponQueryErrorConsumer errorConsumer = new CouponQueryErrorConsumer();
        // doOnError sits after observeOn, so the consumer's toast is raised on the main thread.
        Observable flatMapped = mainThread.doOnError(errorConsumer);
        QryCouponResponse defaultValue = new QryCouponResponse();
        // Errors are turned into an empty QryCouponResponse followed by completion, so subscribers
        // of this method never see onError.
        return flatMapped.onErrorReturnItem(defaultValue);
    }

    /**
     * With no stored userId the returned observable completes with no item, via
     * EmptyUserRichSource. Otherwise it queries with an empty parameter map and parses a ResultV2
     * of UserrichBean.
     */
    public final Observable<ResultV2<LoginWechatResponse.UserrichBean>> getUserRichBean() {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyUserRichSource emptySource = new EmptyUserRichSource();
            return Observable.create(emptySource);
        }
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        Observable<ResponseBody> request = api.qryUserRich(requestBody);
        Function responseMapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    ResultV2<LoginWechatResponse.UserrichBean> parsed = gson.fromJson(json, new UserrichTypeToken().getType());
                    return parsed;
                }
                ResultV2<LoginWechatResponse.UserrichBean> defaultBean = new ResultV2<LoginWechatResponse.UserrichBean>();
                return defaultBean;
            }
        };
        Observable mapped = request.map(responseMapper);
        Observable ioScheduled = mapped.subscribeOn(Schedulers.io());
        Observable mainScheduled = ioScheduled.observeOn(AndroidSchedulers.mainThread());
        UserRichErrorConsumer errorConsumer = new UserRichErrorConsumer();
        Observable flat = mainScheduled.doOnError(errorConsumer);
        Observable result = flat;
        return result;
    }

    /**
     * Synchronous: call.execute() blocks the calling thread until the reply arrives or a
     * 300-second timeout fires, so it must run off the Android main thread, where network access
     * throws. There are three outcomes. A parsed ResultV2. An empty ResultV2 when the reply lacks
     * "rc". Null when an IOException is printed.
     */
    public final ResultV2<OssSignResponse> stsOssPyV2(String dirPath) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("constr", dirPath);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String innerJson = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(innerJson);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        Call<ResponseBody> call = api.ossSign(requestBody);
        try {
            // Retrofit's body() is null for a non-success status; decryptBody's read then fails
            // inside its own try, returns an empty string, and the method yields an empty
            // ResultV2.
            String bodyString = decryptBody((ResponseBody) call.execute().body());
            if (bodyString.contains("rc")) {
                ResultV2<OssSignResponse> parsed = gson.fromJson(bodyString, new OssSignTypeToken().getType());
                return parsed;
            }
            ResultV2<OssSignResponse> fallback = new ResultV2<OssSignResponse>();
            return fallback;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sets the order with the given crgid to the fixed status "20". ResultV2RawParser parses the
     * reply, and errors pass through UpdateOrderErrorConsumer to the subscriber.
     */
    public final Observable stsOcrUpdateOrderV2(String crgid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", "20");
        params.put("crgid", crgid);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        Observable<ResponseBody> apiObservable = api.updateCrgStatus(requestBody);
        ResultV2RawParser parser = new ResultV2RawParser(this, gson);
        Observable mapped = apiObservable.map(parser);
        Observable backgroundScheduled = mapped.subscribeOn(Schedulers.io());
        Observable mainScheduled = backgroundScheduled.observeOn(AndroidSchedulers.mainThread());
        UpdateOrderErrorConsumer errorConsumer = new UpdateOrderErrorConsumer();
        Observable flatSingle = mainScheduled.doOnError(errorConsumer);
        Observable result = flatSingle;
        return result;
    }

    /**
     * Sends the text with its ReportSensitiveRequest list; Gson serialises the list as nested JSON
     * inside the encrypted payload. SilentErrorConsumer only reads the message, so errors still
     * reach the subscriber.
     */
    public final Observable<ResultV2<Object>> stsCrtSensitiveV2(String beforeText, List<ReportSensitiveRequest> list) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("beforetext", beforeText);
        hashMap.put("list", list);
        HashMap<String, Object> wrapped = V2Request.wrap(hashMap);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encrypted = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        Observable<ResponseBody> apiObservable = api.crtSensitive(body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    ResultV2<Object> result = gson.fromJson(json, new ResultV2ObjectTypeToken().getType());
                    return result;
                }
                ResultV2<Object> def = new ResultV2<Object>();
                return def;
            }
        };
        Observable mappedObservable = apiObservable.map(mapper);
        Observable ioObservable = mappedObservable.subscribeOn(Schedulers.io());
        Observable mainObservable = ioObservable.observeOn(AndroidSchedulers.mainThread());
        SilentErrorConsumer errorConsumer = new SilentErrorConsumer();
        Observable flatSingle = mainObservable.doOnError(errorConsumer);
        Observable result = flatSingle;
        return result;
    }

    /**
     * Submits text for checking with the caller's two flags plus fixed values: type 1, application
     * peiyin, function 1 and an empty companytype. ResultConverter parses the reply.
     */
    public final Observable stsCheckTextV2(String text, String isExamine, String isUseThirdService) {
        HashMap params = androidx.activity.result.StringHelpers.mapOf("text", text, "isExamine", isExamine);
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
        Observable<ResponseBody> source = api.greenText(body);
        ResultConverter converter = new ResultConverter(this, gson);
        Observable mapOperator = source.map(converter);
        Observable scheduled = mapOperator.subscribeOn(Schedulers.io());
        Observable delivered = scheduled.observeOn(AndroidSchedulers.mainThread());
        CheckTextErrorConsumer consumer = new CheckTextErrorConsumer();
        Observable flat = delivered.doOnError(consumer);
        Observable result = flat;
        return result;
    }

    /**
     * Fetches QryTtsZhuboResponse data with no parameters of its own. A reply lacking "rc" gives
     * an empty ResultV2, and errors still reach the subscriber after ZhuboErrorConsumer.
     */
    public final Observable<ResultV2<QryTtsZhuboResponse>> stsQryZhuboV5() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        Observable<ResponseBody> apiObservable = api.qryTtsZhuboV5(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    ResultV2<QryTtsZhuboResponse> parsed = gson.fromJson(json, new QryTtsZhuboResponseTypeToken().getType());
                    return parsed;
                }
                ResultV2<QryTtsZhuboResponse> defaultValue = new ResultV2<QryTtsZhuboResponse>();
                return defaultValue;
            }
        };
        Observable mapped = apiObservable.map(mapper);
        Observable ioObservable = mapped.subscribeOn(Schedulers.io());
        Observable mainObservable = ioObservable.observeOn(AndroidSchedulers.mainThread());
        ZhuboErrorConsumer consumer = new ZhuboErrorConsumer();
        Observable flatObservable = mainObservable.doOnError(consumer);
        Observable result = flatObservable;
        return result;
    }

    /**
     * Requires a stored userId; otherwise EmptyLoginSource completes without an item.
     */
    public final Observable<ResultV2<LoginWechatResponse>> stsLoginWechatV2() {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyLoginSource emptySource = new EmptyLoginSource();
            return Observable.create(emptySource);
        }
        // The active flag comes from userActive and defaults to "1" when nothing is stored; it is
        // sent as the active field.
        String active = SpUtils.getString(BaseApplication.appContext, "userActive", "1");
        HashMap<String, Object> params = new HashMap<>();
        params.put("active", active);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        Observable<ResponseBody> calledObservable = api.qryUserAllInfo(requestBody);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody body = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(body);
                if (json.contains("rc")) {
                    ResultV2<LoginWechatResponse> result = gson.fromJson(json, new LoginWechatResultTypeToken().getType());
                    return result;
                }
                ResultV2<LoginWechatResponse> def = new ResultV2<LoginWechatResponse>();
                return def;
            }
        };
        Observable mappedObservable = calledObservable.map(mapper);
        Observable scheduledObservable = mappedObservable.subscribeOn(Schedulers.io());
        Observable deliveredObservable = scheduledObservable.observeOn(AndroidSchedulers.mainThread());
        LoginInfoErrorConsumer consumer = new LoginInfoErrorConsumer();
        Observable flatOperator = deliveredObservable.doOnError(consumer);
        Observable result = flatOperator;
        return result;
    }

    /**
     * Returns an empty QryCouponResponse both when userId is missing and on any error. The two
     * differ: the missing-userId source never completes, while onErrorReturnItem completes after
     * its item.
     */
    public final Observable<QryCouponResponse> stsQryNewCouponV2() {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyNewCouponSource emptySource = new EmptyNewCouponSource();
            return Observable.create(emptySource);
        }
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        Observable<ResponseBody> apiObservable = api.qryUserCoupon(requestBody);
        Function mapper = new Function() {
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
        Observable mapOperator = apiObservable.map(mapper);
        Observable ioObservable = mapOperator.subscribeOn(Schedulers.io());
        Observable mainObservable = ioObservable.observeOn(AndroidSchedulers.mainThread());
        NewCouponErrorConsumer consumer = new NewCouponErrorConsumer();
        Observable flatOperator = mainObservable.doOnError(consumer);
        QryCouponResponse defaultValue = new QryCouponResponse();
        // Errors are shown by NewCouponErrorConsumer and then replaced, so the subscriber receives
        // an item instead of onError.
        Observable result = flatOperator.onErrorReturnItem(defaultValue);
        return result;
    }

    /**
     * Skips the request only when did and userId are both empty; either one alone is enough to
     * query.
     */
    public final Observable<ResultV2<WorkListResponse>> getWorkListResponse(int page, int rows) {
        String did = SpUtils.getString(BaseApplication.appContext, "did", "");
        String uid = SpUtils.getString(BaseApplication.appContext, "userId", "");
        Observable<ResultV2<WorkListResponse>> result;
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            result = Observable.create(new EmptyWorkListSource());
            return result;
        }
        HashMap<String, Object> params = new HashMap<>();
        // page and rows are stored as Integers, so Gson writes them as JSON numbers. For page 2
        // and rows 20 the map serialises as {"page":2,"rows":20} before wrapping.
        params.put("page", page);
        params.put("rows", rows);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encryptedPayload = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encryptedPayload);
        Observable<ResponseBody> apiObservable = api.qryWorkList(body);
        Function parser = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String json = ApiClient.this.decryptBody(responseBody);
                if (json.contains("rc")) {
                    ResultV2<WorkListResponse> result = gson.fromJson(json, new WorkListTypeToken().getType());
                    return result;
                }
                ResultV2<WorkListResponse> defaultResult = new ResultV2<WorkListResponse>();
                return defaultResult;
            }
        };
        Observable mappedObservable = apiObservable.map(parser);
        Observable scheduledObservable = mappedObservable.subscribeOn(Schedulers.io());
        Observable deliveredObservable = scheduledObservable.observeOn(AndroidSchedulers.mainThread());
        WorkListErrorConsumer consumer = new WorkListErrorConsumer();
        Observable flatSingle = deliveredObservable.doOnError(consumer);
        Observable wrappedObservable = flatSingle;
        result = wrappedObservable;
        return result;
    }

    /**
     * Same pattern as the other coupon queries: no userId gives one empty item from
     * EmptyCouponSource. Otherwise it sends ctime and isvip, and errors are toasted and replaced
     * by an empty response.
     */
    public final Observable<QryCouponResponse> getVipCoupon(String ctime, String isVip) {
        if (TextUtils.isEmpty(SpUtils.getString(BaseApplication.appContext, "userId", ""))) {
            EmptyCouponSource emptySource = new EmptyCouponSource();
            return Observable.create(emptySource);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctime", ctime);
        params.put("isvip", isVip);
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String jsonBody = gson.toJson(wrappedParams);
        String encryptedBody = encryptRequest(jsonBody);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encryptedBody);
        Observable<ResponseBody> responseObservable = api.qryCoupon(requestBody);
        Function mapper = new Function() {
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
        Observable mapOperator = responseObservable.map(mapper);
        Observable schedMapOperator = mapOperator.subscribeOn(Schedulers.io());
        Observable deliveredOperator = schedMapOperator.observeOn(AndroidSchedulers.mainThread());
        VipErrorConsumer consumer = new VipErrorConsumer();
        Observable flatOperator = deliveredOperator.doOnError(consumer);
        QryCouponResponse defaultResponse = new QryCouponResponse();
        return flatOperator.onErrorReturnItem(defaultResponse);
    }

    /**
     * Sends an image URL for checking with an empty companytype. ResultParser, built with this
     * client, the Gson instance and the value 1, parses the reply. MultiCallback.CHECK_IMAGE
     * receives errors before the subscriber does.
     */
    public final Observable checkImageV2(String imgUrl, String isExamine) {
        HashMap params = androidx.activity.result.StringHelpers.mapOf("imgUrl", imgUrl, "isExamine", isExamine);
        params.put("companytype", "");
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrappedParams);
        String encrypted = encryptRequest(json);
        RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        Observable<ResponseBody> source = api.greenImage(requestBody);
        ResultParser converter = new ResultParser(this, gson, 1);
        Observable mapOperator = source.map(converter);
        Observable mapOperator2 = mapOperator.subscribeOn(Schedulers.io());
        Observable mapOperator3 = mapOperator2.observeOn(AndroidSchedulers.mainThread());
        MultiCallback callback = MultiCallback.CHECK_IMAGE;
        Observable result = mapOperator3.doOnError(callback);
        return result;
    }

    /**
     * Decrypts a reply of the form resp=<data>&sec=<key>. Both parts are URL-decoded. sec is
     * Base64-decoded and run through AesCipher.decryptBytes, and the last 16 characters of that
     * text become the AES key for the payload. It returns the plain JSON, or an empty string when
     * the body lacks "resp=" or any step throws. Every parser here treats that empty string as a
     * reply without "rc". string() reads and closes the body, so each body can be decrypted only
     * once.
     */
    public final String decryptBody(ResponseBody responseBody) {
        try {
            String bodyString = responseBody.string();
            String respPrefix = "resp=";
            if (bodyString.contains(respPrefix)) {
                // The slice always starts at index 5 and ends at the first &. For
                // "resp=AB%2B&sec=XY", respRaw is "AB%2B", which decodes to "AB+". A body with no
                // & makes indexOf return -1, and substring throws into the catch.
                String respRaw = bodyString.substring(respPrefix.length(), bodyString.indexOf("&"));
                // the key part starts five characters after the '&'
                String secRaw = bodyString.substring(bodyString.indexOf("&") + 5, bodyString.length());
                String encryptedResp = URLDecoder.decode(respRaw, "UTF-8");
                String decodedSec = URLDecoder.decode(secRaw, "UTF-8");
                byte[] decodedBytes = Base64Codec.decode(decodedSec);
                byte[] aesBytes = AesCipher.decryptBytes(decodedBytes);
                String aesKey = new String(aesBytes);
                // If the decrypted sec text has 32 characters, the key is characters 16 to 31. A
                // text shorter than 16 characters makes substring throw, which ends in the
                // empty-string return.
                String result = AesCipher.decrypt(encryptedResp, aesKey.substring(aesKey.length() - 16));
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
        return "";
    }

    /**
     * Requests speech synthesis of the text. zhuboId is sent as zbid, and the voice settings go
     * under lower-case keys, all as strings. A reply lacking "rc" gives an empty ResultV2, and
     * errors still reach the subscriber after SyncTtsErrorConsumer.
     */
    public final Observable<ResultV2<SyncTtsResponse>> stsSyncTtsV2(
            String text, String zhuboId, String volume, String speed, String pitch, String sampleRate,
            String audioType, String isUrl, String emotion, String emotionDegree) {
        HashMap params = androidx.activity.result.StringHelpers.mapOf("text", text, "zbid", zhuboId);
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
        Observable<ResponseBody> apiObservable = api.syncTts(body);
        Function mapper = new Function() {
            @Override
            public final Object apply(Object obj) throws Exception {
                ResponseBody responseBody = (ResponseBody) obj;
                String bodyString = ApiClient.this.decryptBody(responseBody);
                if (bodyString.contains("rc")) {
                    ResultV2<SyncTtsResponse> resultV2 = gson.fromJson(bodyString, new SyncTtsTypeToken().getType());
                    return resultV2;
                }
                ResultV2<SyncTtsResponse> emptyResult = new ResultV2<SyncTtsResponse>();
                return emptyResult;
            }
        };
        Observable mapOperator = apiObservable.map(mapper);
        Observable ioMapOperator = mapOperator.subscribeOn(Schedulers.io());
        Observable mainMapOperator = ioMapOperator.observeOn(AndroidSchedulers.mainThread());
        SyncTtsErrorConsumer consumer = new SyncTtsErrorConsumer();
        Observable flatMapOperator = mainMapOperator.doOnError(consumer);
        Observable result = flatMapOperator;
        return result;
    }

    /**
     * Uploads the file at the given path as a multipart form. The form holds the file part, the
     * encrypted req and sec from decodeBody, and the stored qd and appVersionCode under qf and iv.
     * If building req and sec fails, both stay empty and the upload is still sent.
     */
    public final Observable uploadFileV2(String file) {
        File audioFile = new File(file);
        String path = audioFile.getPath();
        // getContentTypeFor looks only at the file name; an unknown extension gives null, which
        // selects multipart/form-data below.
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
            // Encoding keeps the name ASCII, which OkHttp requires for the part's
            // Content-Disposition header.
            fileName = URLEncoder.encode(fileName, "UTF-8");
            // The body passed is the file body, not a FormBody, so only the common fields go into
            // req. An empty result list makes get(0) throw, and the catch then leaves req and sec
            // empty.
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
        Observable<ResponseBody> apiObservable = api.uniVerUploadV2(body);
        // ResultHandler is built with this client and the value 7 to parse the reply;
        // MultiCallback.UPLOAD_FILE sees errors before they reach the subscriber.
        ResultHandler parser = new ResultHandler(this, 7);
        Observable mapOperator = apiObservable.map(parser);
        Observable ioMapOperator = mapOperator.subscribeOn(Schedulers.io());
        Observable mainMapOperator = ioMapOperator.observeOn(AndroidSchedulers.mainThread());
        MultiCallback callback = MultiCallback.UPLOAD_FILE;
        Observable flatMapOperator = mainMapOperator.doOnError(callback);
        Observable result = flatMapOperator;
        return result;
    }

    /**
     * Sends a bootUp call with an empty parameter map. OtherResultParser parses the reply, and
     * BootupAndRedeemErrorConsumer sees errors before the subscriber.
     */
    public final Observable appBootup() {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encrypted = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        Observable<ResponseBody> apiObservable = api.bootUp(body);
        OtherResultParser parser = new OtherResultParser(this, gson);
        Observable mapped = apiObservable.map(parser);
        Observable ioScheduled = mapped.subscribeOn(Schedulers.io());
        Observable mainScheduled = ioScheduled.observeOn(AndroidSchedulers.mainThread());
        BootupAndRedeemErrorConsumer consumer = new BootupAndRedeemErrorConsumer();
        return mainScheduled.doOnError(consumer);
    }

    /**
     * Sends a code and phone number. It shares ResultV2RawParser with stsOcrUpdateOrderV2 and its
     * error consumer with appBootup.
     */
    public final Observable<ResultV2<Object>> redeemCode(String code, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encrypted = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        Observable<ResponseBody> apiObservable = api.redeemCode(body);
        ResultV2RawParser parser = new ResultV2RawParser(this, gson);
        Observable mapped = apiObservable.map(parser);
        Observable ioScheduled = mapped.subscribeOn(Schedulers.io());
        Observable mainScheduled = ioScheduled.observeOn(AndroidSchedulers.mainThread());
        BootupAndRedeemErrorConsumer consumer = new BootupAndRedeemErrorConsumer();
        return mainScheduled.doOnError(consumer);
    }

    /**
     * Uses the same cashOrder endpoint as cashOrderV2 but sends only viptype and paytype, skips
     * the did check, and parses with CreateOrderResponseParser; errors go to
     * CreateOrderResultHandler and then on.
     */
    public final Observable<ResultV2<CashOrderModel>> requestPay(String viptype, String paytype) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("viptype", viptype);
        params.put("paytype", paytype);
        HashMap<String, Object> wrapped = V2Request.wrap(params);
        Gson gson = new Gson();
        String json = gson.toJson(wrapped);
        String encrypted = encryptRequest(json);
        RequestBody body = RequestBody.create(FORM_MEDIA_TYPE, encrypted);
        Observable<ResponseBody> apiObservable = api.cashOrder(body);
        CreateOrderResponseParser parser = new CreateOrderResponseParser(this, gson);
        Observable mapped = apiObservable.map(parser);
        Observable ioScheduled = mapped.subscribeOn(Schedulers.io());
        Observable mainScheduled = ioScheduled.observeOn(AndroidSchedulers.mainThread());
        CreateOrderResultHandler handler = new CreateOrderResultHandler();
        return mainScheduled.doOnError(handler);
    }
}
