package com.android.yl.audio.wzzyypyrj.bean;

public class LiveExampleMusicModel {
    private String soundname;
    private String soundurl;
    private int playStatus;

    public String getSoundname() {
        return soundname;
    }

    public String getSoundurl() {
        return soundurl;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
