package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class BaseQueryOrderResponse2 {
    private String status;

    public String getStatus() {
        return status;
    }
}
