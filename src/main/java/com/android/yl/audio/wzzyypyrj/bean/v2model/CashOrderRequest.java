package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class CashOrderRequest {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;
    private String crgtype;
    private String paytype;
    private String jb;
    private String rmb;
    private String orderid;
    private String ordername;
    private String extdata;

    public CashOrderRequest(
            String t, String qd, String bimei, String simei, String did, String uid, String ver,
            String crgtype, String paytype, String jb, String rmb, String orderid,
            String ordername, String extdata) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
        this.crgtype = crgtype;
        this.paytype = paytype;
        this.jb = jb;
        this.rmb = rmb;
        this.orderid = orderid;
        this.ordername = ordername;
        this.extdata = extdata;
    }
}
