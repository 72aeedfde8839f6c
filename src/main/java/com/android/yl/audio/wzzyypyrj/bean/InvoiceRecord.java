package com.android.yl.audio.wzzyypyrj.bean;

public class InvoiceRecord {
    private String kpzt;
    private String kpje;
    private String ismerge;
    private String fplx;
    private String fpnr;
    private String ttlx;
    private String ttmc;
    private String sh;
    private String khyh;
    private String yhzh;
    private String qydz;
    private String qydh;
    private String dzyx;
    private String ctime;

    public String getKpzt() {
        return kpzt;
    }

    public String getKpje() {
        return kpje;
    }

    public String getIsmerge() {
        return ismerge;
    }

    public String getFplx() {
        return fplx;
    }

    public String getFpnr() {
        return fpnr;
    }

    public String getTtlx() {
        return ttlx;
    }

    public String getTtmc() {
        return ttmc;
    }

    public String getSh() {
        return sh;
    }

    public String getKhyh() {
        return khyh;
    }

    public String getYhzh() {
        return yhzh;
    }

    public String getQydz() {
        return qydz;
    }

    public String getQydh() {
        return qydh;
    }

    public String getDzyx() {
        return dzyx;
    }

    public String getCtime() {
        return ctime;
    }
}
