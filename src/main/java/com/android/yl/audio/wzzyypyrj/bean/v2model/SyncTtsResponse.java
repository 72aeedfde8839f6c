package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class SyncTtsResponse {
    private String audiourl;
    private int ttstime;

    public String getAudiourl() {
        return audiourl;
    }

    public int getTtstime() {
        return ttstime;
    }
}
