package com.android.yl.audio.wzzyypyrj.bean;

public class ContentModel {
    private String fileText;
    private int delayTime;
    private boolean download;
    private String fileName;

    public ContentModel(String fileText, int delayTime, boolean download, String fileName) {
        this.fileText = fileText;
        this.delayTime = delayTime;
        this.download = download;
        this.fileName = fileName;
    }

    public String getFileText() {
        return fileText;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
