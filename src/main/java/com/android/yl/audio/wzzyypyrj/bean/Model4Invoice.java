package com.android.yl.audio.wzzyypyrj.bean;

public class Model4Invoice {
    private String crgid;
    private String rmb;

    public Model4Invoice(String crgid, String rmb) {
        this.crgid = crgid;
        this.rmb = rmb;
    }
}
