package com.android.yl.audio.wzzyypyrj.bean.event;

public class BgMusicEvent {
    private String musicName;
    private String musicId;
    private int musicTime;
    private String musicUrl;

    public BgMusicEvent(String musicName, String musicId, int musicTime, String musicUrl) {
        this.musicName = musicName;
        this.musicId = musicId;
        this.musicTime = musicTime;
        this.musicUrl = musicUrl;
    }
}
