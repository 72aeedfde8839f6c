package com.android.yl.audio.wzzyypyrj.bean;

public class AsyncProcessResponse {
    private String processState;
    private String extdata;

    public String getProcessState() {
        return processState;
    }

    public String getExtdata() {
        return extdata;
    }
}
