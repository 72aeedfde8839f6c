package com.android.yl.audio.wzzyypyrj.bean;

public class BaseResponse<T> {
    private String rc;
    private String rd;
    private T model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public T getModel() {
        return model;
    }
}
