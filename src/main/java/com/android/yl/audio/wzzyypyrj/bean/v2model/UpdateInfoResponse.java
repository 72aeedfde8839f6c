package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class UpdateInfoResponse {
    private String uptype;
    private String apkurl;
    private String despimgurl;

    public String getUptype() {
        return uptype;
    }

    public String getApkurl() {
        return apkurl;
    }

    public String getDespimgurl() {
        return despimgurl;
    }
}
