package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class BaseQueryOrderModel {
    private String status;

    public String getStatus() {
        return status;
    }
}
