package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class Feedback2Request {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;
    private String type;
    private String problem;
    private String phone;
    private String pic_url1;
    private String pic_url2;
    private String pic_url3;

    public Feedback2Request(
            String t, String qd, String bimei, String simei, String did, String uid, String ver,
            String type, String problem, String phone, String pic_url1, String pic_url2,
            String pic_url3) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
        this.type = type;
        this.problem = problem;
        this.phone = phone;
        this.pic_url1 = pic_url1;
        this.pic_url2 = pic_url2;
        this.pic_url3 = pic_url3;
    }
}
