package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class ToolAudioSplitModel {
    private String worksName;
    private String musicPath;
    private String headPath;
    private String voiceAuthor;
    private String bgName;

    public ToolAudioSplitModel(
            String worksName, String musicPath, String headPath, String voiceAuthor, String bgName) {
        this.worksName = worksName;
        this.musicPath = musicPath;
        this.headPath = headPath;
        this.voiceAuthor = voiceAuthor;
        this.bgName = bgName;
    }

    public String getWorksName() {
        return worksName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getHeadPath() {
        return headPath;
    }

    public String getVoiceAuthor() {
        return voiceAuthor;
    }

    public String getBgName() {
        return bgName;
    }
}
