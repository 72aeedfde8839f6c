package com.android.yl.audio.wzzyypyrj.bean;

public class SVipPriceModel {
    private String viptype;
    private String rmb;
    private String yhqid;
    private String yhrmb;

    public String getViptype() {
        return viptype;
    }

    public String getRmb() {
        return rmb;
    }

    public String getYhqid() {
        return yhqid;
    }

    public String getYhrmb() {
        return yhrmb;
    }
}
