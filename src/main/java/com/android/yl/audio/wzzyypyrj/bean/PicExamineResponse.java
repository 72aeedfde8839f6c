package com.android.yl.audio.wzzyypyrj.bean;

public class PicExamineResponse {
    private String suggestion;

    public String getSuggestion() {
        return suggestion;
    }
}
