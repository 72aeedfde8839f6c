package com.android.yl.audio.wzzyypyrj.bean;

public class UniversalUploadResponse {
    private String bgmusicurl;

    public String getBgmusicurl() {
        return bgmusicurl;
    }
}
