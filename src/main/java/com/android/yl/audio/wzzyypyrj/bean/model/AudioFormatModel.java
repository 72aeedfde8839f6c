package com.android.yl.audio.wzzyypyrj.bean.model;

public class AudioFormatModel {
    private String name;
    private boolean select;

    public AudioFormatModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
