package com.android.yl.audio.wzzyypyrj.bean;

import java.util.List;

public class TextExamineResponse {
    private String suggestion;
    private List<String> keywordlist;

    public String getSuggestion() {
        return suggestion;
    }

    public List<String> getKeywordlist() {
        return keywordlist;
    }
}
