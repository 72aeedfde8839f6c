package com.android.yl.audio.wzzyypyrj.bean;

public class AudioSplitModel {
    private String itemType;
    private String musicTitle;
    private String musicPath;
    private String headUrl;
    private String speakerName;
    private String bgMusicName;
    private int playStatus;
    private int pauseTime;

    public String getItemType() {
        return itemType;
    }

    public String getMusicTitle() {
        return musicTitle;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(int pauseTime) {
        this.pauseTime = pauseTime;
    }

    /** A clip row (item type "1") or a pause row (item type "2", pauseTime in seconds). */
    public AudioSplitModel(String itemType, String musicTitle, String musicPath, String headUrl,
                           String speakerName, String bgMusicName, int pauseTime) {
        this.itemType = itemType;
        this.musicTitle = musicTitle;
        this.musicPath = musicPath;
        this.headUrl = headUrl;
        this.speakerName = speakerName;
        this.bgMusicName = bgMusicName;
        this.pauseTime = pauseTime;
    }
}
