package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class QryLiveWorkResponse {
    private String wkname;
    private String voicetext;
    private String bgname;
    private int txtnum;
    private String price;
    private String url1;
    private String videourl;
    private String videocover;
    private String cover;
    private String speakerid;
    private String speakername;
    private String processstatus;
    private String crgstatus;

    public String getWkname() {
        return wkname;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public String getBgname() {
        return bgname;
    }

    public int getTxtnum() {
        return txtnum;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl1() {
        return url1;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getVideocover() {
        return videocover;
    }

    public String getCover() {
        return cover;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public String getSpeakername() {
        return speakername;
    }

    public String getProcessstatus() {
        return processstatus;
    }

    public String getCrgstatus() {
        return crgstatus;
    }
}
