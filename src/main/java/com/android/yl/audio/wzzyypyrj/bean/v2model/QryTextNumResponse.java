package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class QryTextNumResponse {
    private String total;

    public String getTotal() {
        return total;
    }
}
