package com.android.yl.audio.wzzyypyrj.bean;

public class EmotionListBean {
    private String code;
    private String title;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
