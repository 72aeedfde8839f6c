package com.android.yl.audio.wzzyypyrj.bean.v2model;

import app.util.SpUtils;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import java.util.HashMap;
import log.LogUploader;

public class V2Request {
    /**
     * Adds the request fields every call carries (time, channel, device ids, user id, version) to
     * the given map and returns the same map.
     */
    public static HashMap<String, Object> wrap(HashMap<String, Object> map) {
        map.put("t", LogUploader.formatTime(System.currentTimeMillis()));
        map.put("qd", SpUtils.getString2(BaseApplication.appContext, "qd", ""));
        map.put("bimei", SpUtils.getString2(BaseApplication.appContext, "bimei", ""));
        map.put("simei", SpUtils.getString2(BaseApplication.appContext, "simei", ""));
        map.put("did", SpUtils.getString2(BaseApplication.appContext, "did", ""));
        map.put("uid", SpUtils.getString2(BaseApplication.appContext, "userId", ""));
        map.put("ver", SpUtils.getString2(BaseApplication.appContext, "appVersionCode", ""));
        return map;
    }
}
