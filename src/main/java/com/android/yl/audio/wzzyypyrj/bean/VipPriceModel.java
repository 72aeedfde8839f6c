package com.android.yl.audio.wzzyypyrj.bean;

public class VipPriceModel {
    private String viptype;
    private String rmb;
    private String rmbshow;
    private String time;
    private String per;
    private String pertype;

    public String getViptype() {
        return viptype;
    }

    public String getRmb() {
        return rmb;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public String getTime() {
        return time;
    }

    public String getPer() {
        return per;
    }

    public String getPertype() {
        return pertype;
    }
}
