package com.android.yl.audio.wzzyypyrj.bean;

import java.util.List;

public class ServiceMessageBean {
    private String type;
    private String msgText;
    private String msgImage;
    private List<String> msgProblemList;

    public ServiceMessageBean(
            String type, String msgText, String msgImage, List<String> msgProblemList) {
        this.type = type;
        this.msgText = msgText;
        this.msgImage = msgImage;
        this.msgProblemList = msgProblemList;
    }

    public String getType() {
        return type;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getMsgImage() {
        return msgImage;
    }

    public List<String> getMsgProblemList() {
        return msgProblemList;
    }
}
