package com.android.yl.audio.wzzyypyrj.bean.event;

public class EditWorksBean {
    private String content;
    private String speakerHead;
    private String speakerName;
    private String speakerCode;
    private String speechRate;
    private String bgMusicName;
    private String bgMusicUrl;
    private double textVolume;
    private double bgVolume;
    private int textDelayTime;
    private int bgDelayTime;
    private float intonation;
    private String wkid;

    public EditWorksBean(
            String content, String speakerHead, String speakerName, String speakerCode,
            String speechRate, String bgMusicName, String bgMusicUrl, double textVolume,
            double bgVolume, int textDelayTime, int bgDelayTime, float intonation, String wkid) {
        this.content = content;
        this.speakerHead = speakerHead;
        this.speakerName = speakerName;
        this.speakerCode = speakerCode;
        this.speechRate = speechRate;
        this.bgMusicName = bgMusicName;
        this.bgMusicUrl = bgMusicUrl;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.intonation = intonation;
        this.wkid = wkid;
    }

    public String getContent() {
        return content;
    }

    public String getSpeakerHead() {
        return speakerHead;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public String getSpeakerCode() {
        return speakerCode;
    }

    public String getSpeechRate() {
        return speechRate;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public String getBgMusicUrl() {
        return bgMusicUrl;
    }

    public double getTextVolume() {
        return textVolume;
    }

    public double getBgVolume() {
        return bgVolume;
    }

    public int getTextDelayTime() {
        return textDelayTime;
    }

    public int getBgDelayTime() {
        return bgDelayTime;
    }

    public float getIntonation() {
        return intonation;
    }

    public String getWkid() {
        return wkid;
    }
}
