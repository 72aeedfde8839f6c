package com.android.yl.audio.wzzyypyrj.bean.model;

public class WorksModel {
    private String id;
    private int playStatus;
    private String headPath;
    private String worksName;
    private String voiceAuthor;
    private String speakerCode;
    private String feature;
    private String speechRate;
    private String bgName;
    private String bgMusic;
    private String musicPath;
    private String localPath;
    private String orderTime;
    private String orderNumber;
    private double textVolume;
    private double bgVolume;
    private int textDelayTime;
    private int bgDelayTime;
    private boolean download;
    private String shareUrl;
    private String speaker;
    private String wkid;
    private String wktype;
    private String crgstatus;
    private String intonation;
    private String txtnum;
    private String audioutime;
    private String ctime;
    private int progress;
    private boolean show;
    private boolean select;

    public WorksModel(
            String id, int playStatus, String headPath, String worksName, String voiceAuthor,
            String speakerCode, String feature, String speechRate, String bgName, String bgMusic,
            String musicPath, String localPath, String orderTime, String orderNumber,
            double textVolume, double bgVolume, int textDelayTime, int bgDelayTime,
            boolean download, String shareUrl, String speaker, String wkid, String wktype,
            String crgstatus, String intonation, String txtnum, String audioutime, String ctime,
            int progress, boolean show, boolean select) {
        this.id = id;
        this.playStatus = playStatus;
        this.headPath = headPath;
        this.worksName = worksName;
        this.voiceAuthor = voiceAuthor;
        this.speakerCode = speakerCode;
        this.feature = feature;
        this.speechRate = speechRate;
        this.bgName = bgName;
        this.bgMusic = bgMusic;
        this.musicPath = musicPath;
        this.localPath = localPath;
        this.orderTime = orderTime;
        this.orderNumber = orderNumber;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.download = download;
        this.shareUrl = shareUrl;
        this.speaker = speaker;
        this.wkid = wkid;
        this.wktype = wktype;
        this.crgstatus = crgstatus;
        this.intonation = intonation;
        this.txtnum = txtnum;
        this.audioutime = audioutime;
        this.ctime = ctime;
        this.progress = progress;
        this.show = show;
        this.select = select;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getWorksName() {
        return worksName;
    }

    public String getVoiceAuthor() {
        return voiceAuthor;
    }

    public String getSpeakerCode() {
        return speakerCode;
    }

    public String getFeature() {
        return feature;
    }

    public String getBgName() {
        return bgName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getWkid() {
        return wkid;
    }

    public String getWktype() {
        return wktype;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public String getTxtnum() {
        return txtnum;
    }

    public String getAudioutime() {
        return audioutime;
    }

    public String getCtime() {
        return ctime;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
