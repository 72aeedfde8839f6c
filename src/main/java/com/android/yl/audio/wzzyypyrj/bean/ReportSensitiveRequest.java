package com.android.yl.audio.wzzyypyrj.bean;

public class ReportSensitiveRequest {
    private String keyword;
    private String type;

    public ReportSensitiveRequest(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
    }
}
