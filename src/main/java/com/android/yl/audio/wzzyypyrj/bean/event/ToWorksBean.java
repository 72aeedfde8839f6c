package com.android.yl.audio.wzzyypyrj.bean.event;

public class ToWorksBean {
    private String type;

    public ToWorksBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
