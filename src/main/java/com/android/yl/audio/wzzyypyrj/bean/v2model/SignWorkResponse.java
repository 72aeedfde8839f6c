package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class SignWorkResponse {
    private String wkid;
    private String wkname;
    private String wktype;
    private String voicetext;
    private String headpath;
    private String voiceauthor;
    private String speakercode;
    private String speechrate;
    private String intonation;
    private String textvolume;
    private String bgvolume;
    private int textdelaytime;
    private int bgdelaytime;
    private String bgname;
    private String bgmusic;
    private String musicpath;
    private String shareurl;
    private String crgstatus;

    public String getWkid() {
        return wkid;
    }

    public String getWkname() {
        return wkname;
    }

    public String getWktype() {
        return wktype;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public String getHeadpath() {
        return headpath;
    }

    public String getVoiceauthor() {
        return voiceauthor;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public String getSpeechrate() {
        return speechrate;
    }

    public String getIntonation() {
        return intonation;
    }

    public String getTextvolume() {
        return textvolume;
    }

    public String getBgvolume() {
        return bgvolume;
    }

    public int getTextdelaytime() {
        return textdelaytime;
    }

    public int getBgdelaytime() {
        return bgdelaytime;
    }

    public String getBgname() {
        return bgname;
    }

    public String getBgmusic() {
        return bgmusic;
    }

    public String getMusicpath() {
        return musicpath;
    }

    public String getShareurl() {
        return shareurl;
    }

    public String getCrgstatus() {
        return crgstatus;
    }
}
