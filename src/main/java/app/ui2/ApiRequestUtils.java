/*
 * Turns OkHttp response bodies into BaseResponse objects and builds the encrypted parameter pair
 * sent with requests. Every parse method follows one pattern. It reads the body as text and
 * returns a blank BaseResponse if the text lacks "rc". Otherwise it gives Gson the text plus the getType()
 * of an empty type subclass, then casts the result. The methods differ only in which
 * subclass supplies the generic argument. signRequestBody merges stored device and user values
 * with the caller's form fields into one map, turns that map into JSON and encrypts it with a
 * fresh key.
 */
package app.ui2;

import android.text.TextUtils;

import crypto.AesCipher;
import crypto.Base64Codec;
import log.LogUploader;
import statistics.StatisticsUtils;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ApiRequestUtils {
    public static final int DEFAULT_INT = 0;

    public static BaseResponse parseObjectResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        // This is a substring test, so "rc" anywhere in the text leads to parsing. Any other body,
        // empty ones included, yields a new BaseResponse rather than null.
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // The type object is created on each call only so its getType() can be read.
        return (BaseResponse) gson.fromJson(json, new ObjectResponseType().getType());
    }

    public static BaseResponse parseTextExamineResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // TextExamineResponseType supplies the model type here. Everything else matches
        // parseObjectResponse.
        return (BaseResponse) gson.fromJson(json, new TextExamineResponseType().getType());
    }

    public static BaseResponse parseModelResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // ModelResponseType supplies the generic argument. The rest of the steps are the same as
        // the other parse methods.
        return (BaseResponse) gson.fromJson(json, new ModelResponseType().getType());
    }

    public static BaseResponse parseDataResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // DataResponseType supplies the generic argument for this variant.
        return (BaseResponse) gson.fromJson(json, new DataResponseType().getType());
    }

    public static BaseResponse parseEmptyResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // EmptyResponseType declares the same BaseResponse<Object> argument as ObjectResponseType.
        return (BaseResponse) gson.fromJson(json, new EmptyResponseType().getType());
    }

    public static BaseResponse parseInfoResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // InfoResponseType supplies the generic argument for this variant.
        return (BaseResponse) gson.fromJson(json, new InfoResponseType().getType());
    }

    public static BaseResponse parseDetailResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // DetailResponseType supplies the generic argument for this variant.
        return (BaseResponse) gson.fromJson(json, new DetailResponseType().getType());
    }

    public static BaseResponse parseResultResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // ResultResponseType supplies the generic argument for this variant.
        return (BaseResponse) gson.fromJson(json, new ResultResponseType().getType());
    }

    public static BaseResponse parseRefundMsgResponse(ResponseBody responseBody) {
        String json = StatisticsUtils.bodyToString(responseBody);
        if (!json.contains("rc")) {
            return new BaseResponse();
        }
        Gson gson = new Gson();
        // RefundMsgListType makes the model a list of RefundMsgResponse.
        return (BaseResponse) gson.fromJson(json, new RefundMsgListType().getType());
    }

    // Adds the common parameters, serializes all of them to JSON and returns the encrypted JSON and the encrypted key.
    public static List signRequestBody(RequestBody requestBody) {
        FormBody.Builder builder = new FormBody.Builder();
        // The time of signing, formatted by LogUploader.formatTime.
        builder.add("t", LogUploader.formatTime(System.currentTimeMillis()));
        // Stored values default to empty strings, so a missing preference still sends its key with
        // an empty value.
        builder.add("qd", SpUtils.getString2(BaseApplication.appContext, "qd", ""));
        builder.add("bimei", SpUtils.getString2(BaseApplication.appContext, "bimei", ""));
        builder.add("simei", SpUtils.getString2(BaseApplication.appContext, "simei", ""));
        builder.add("did", SpUtils.getString2(BaseApplication.appContext, "did", ""));
        // The preference key userId is sent under the name uid, and appVersionCode is sent under
        // ver.
        builder.add("uid", SpUtils.getString2(BaseApplication.appContext, "userId", ""));
        builder.add("ver", SpUtils.getString2(BaseApplication.appContext, "appVersionCode", ""));
        if (!TextUtils.isEmpty("")) {
            builder.add("osstype", "");
        }
        // Only FormBody fields are merged. Any other body type, including null, adds nothing
        // beyond the common values.
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            for (int i = 0; i < formBody.size(); i++) {
                // Names and values that are already encoded are copied as they are, so they are
                // not encoded a second time.
                builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
        }
        FormBody allParams = builder.build();
        HashMap hashMap = new HashMap();
        try {
            for (int i2 = 0; i2 < allParams.size(); i2++) {
                // name and value give the decoded pairs. A duplicate name keeps its last value, so
                // a caller field named uid replaces the stored one, because caller fields come
                // after the common ones.
                hashMap.put(allParams.name(i2), allParams.value(i2));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        Gson gson = new Gson();
        String json = gson.toJson(hashMap);
        ArrayList arrayList = new ArrayList();
        try {
            // A new key is made on every call, and only its encoded form travels beside the
            // ciphertext.
            String key = AesCipher.generateKey();
            String encrypted = AesCipher.encrypt(json, key);
            String encryptedKey = Base64Codec.encode(y1.HashUtils.hash(key.getBytes()));
            // Both values are added only after both exist. The list is therefore either ciphertext
            // then encoded key, in that order, or empty if a crypto step threw.
            arrayList.add(encrypted);
            arrayList.add(encryptedKey);
        } catch (Exception e2) {
            e2.getMessage();
        }
        return arrayList;
    }
}
