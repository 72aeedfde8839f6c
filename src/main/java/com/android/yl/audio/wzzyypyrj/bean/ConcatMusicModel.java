package com.android.yl.audio.wzzyypyrj.bean;

public class ConcatMusicModel {
    private String filePath;
    private int delayTime;

    public ConcatMusicModel(String filePath, int delayTime) {
        this.filePath = filePath;
        this.delayTime = delayTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getDelayTime() {
        return delayTime;
    }
}
