package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class PublicResponse {
    private String rc;

    public String getRc() {
        return rc;
    }
}
