package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class QrySmpOrderResponse {
    private String crgstatus;

    public String getCrgstatus() {
        return crgstatus;
    }
}
