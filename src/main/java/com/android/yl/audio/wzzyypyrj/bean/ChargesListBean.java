package com.android.yl.audio.wzzyypyrj.bean;

public class ChargesListBean {
    private String rmb;
    private String rmbshow;
    private String per;
    private String jb;

    public String getRmb() {
        return rmb;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public String getPer() {
        return per;
    }

    public String getJb() {
        return jb;
    }
}
