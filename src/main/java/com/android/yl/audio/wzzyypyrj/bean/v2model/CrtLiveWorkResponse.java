package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class CrtLiveWorkResponse {
    private String wkid;

    public String getWkid() {
        return wkid;
    }
}
