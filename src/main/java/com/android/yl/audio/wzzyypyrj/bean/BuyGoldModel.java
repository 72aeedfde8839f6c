package com.android.yl.audio.wzzyypyrj.bean;

public class BuyGoldModel {
    private String rmb;
    private String rmbshow;
    private String per;
    private String jb;
    private boolean select;

    public BuyGoldModel(String rmb, String rmbshow, String per, String jb, boolean select) {
        this.rmb = rmb;
        this.rmbshow = rmbshow;
        this.per = per;
        this.jb = jb;
        this.select = select;
    }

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
