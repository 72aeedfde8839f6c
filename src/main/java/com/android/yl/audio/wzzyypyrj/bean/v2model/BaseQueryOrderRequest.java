package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class BaseQueryOrderRequest {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;
    private String crgid;

    public BaseQueryOrderRequest(
            String t, String qd, String bimei, String simei, String did, String uid, String ver,
            String crgid) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
        this.crgid = crgid;
    }
}
