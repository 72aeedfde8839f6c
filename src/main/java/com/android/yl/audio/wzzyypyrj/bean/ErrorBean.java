package com.android.yl.audio.wzzyypyrj.bean;

public class ErrorBean {
    private String errorCode;
    private String errorMsg;

    public ErrorBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
