package com.android.yl.audio.wzzyypyrj.bean.model;

public class LocalMusicModel {
    private String musicName;
    private String musicPath;
    private String musicSize;
    private int playStatus;
    private boolean select;
    private boolean show;
    private boolean toolSelect;

    public LocalMusicModel(
            String musicName, String musicPath, String musicSize, int playStatus, boolean select,
            boolean show, boolean toolSelect) {
        this.musicName = musicName;
        this.musicPath = musicPath;
        this.musicSize = musicSize;
        this.playStatus = playStatus;
        this.select = select;
        this.show = show;
        this.toolSelect = toolSelect;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public boolean isToolSelect() {
        return toolSelect;
    }

    public void setToolSelect(boolean toolSelect) {
        this.toolSelect = toolSelect;
    }

    public String getMusicSize() {
        return musicSize;
    }
}
