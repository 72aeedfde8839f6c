package com.android.yl.audio.wzzyypyrj.bean.model;

public class WorksModelNew {
    private String id;
    private int playStatus;
    private String headPath;
    private String worksName;
    private String voiceAuthor;
    private String speakerCode;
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
    private int progress;
    private String ctime;
    private boolean show;
    private boolean select;
    private boolean toolSelect;

    public WorksModelNew(
            String id, int playStatus, String headPath, String worksName, String voiceAuthor,
            String speakerCode, String speechRate, String bgName, String bgMusic, String musicPath,
            String localPath, String orderTime, String orderNumber, double textVolume,
            double bgVolume, int textDelayTime, int bgDelayTime, boolean download, String shareUrl,
            String speaker, String wkid, String wktype, String crgstatus, String intonation,
            String txtnum, int progress, String ctime, boolean show, boolean select,
            boolean toolSelect) {
        this.id = id;
        this.playStatus = playStatus;
        this.headPath = headPath;
        this.worksName = worksName;
        this.voiceAuthor = voiceAuthor;
        this.speakerCode = speakerCode;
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
        this.progress = progress;
        this.ctime = ctime;
        this.show = show;
        this.select = select;
        this.toolSelect = toolSelect;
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

    public String getBgName() {
        return bgName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getCtime() {
        return ctime;
    }

    public boolean isToolSelect() {
        return toolSelect;
    }

    public void setToolSelect(boolean toolSelect) {
        this.toolSelect = toolSelect;
    }
}
