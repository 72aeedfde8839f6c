package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class ResultV2<T> {
    private int rc;
    private String rd;
    private T model;

    public int getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public T getModel() {
        return model;
    }
}
