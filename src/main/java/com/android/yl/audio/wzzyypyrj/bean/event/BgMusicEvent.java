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

    public String getMusicName() {
        return musicName;
    }

    /** The catalogue's bgid for an online track; "" for a file picked from the phone. */
    public String getMusicId() {
        return musicId;
    }

    /** The track's address online, or the file's path for a phone file. */
    public String getMusicUrl() {
        return musicUrl;
    }
}
