package com.android.yl.audio.wzzyypyrj.bean;

public class ExtDataBean {
    private String suggestion;

    public String getSuggestion() {
        return suggestion;
    }
}
