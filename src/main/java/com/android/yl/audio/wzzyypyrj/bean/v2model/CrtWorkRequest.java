package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class CrtWorkRequest {
    private String t;
    private String qd;
    private String bimei;
    private String simei;
    private String did;
    private String uid;
    private String ver;
    private List<ListBean> list;

    public CrtWorkRequest(
            String t, String qd, String bimei, String simei, String did, String uid, String ver,
            List<ListBean> list) {
        this.t = t;
        this.qd = qd;
        this.bimei = bimei;
        this.simei = simei;
        this.did = did;
        this.uid = uid;
        this.ver = ver;
        this.list = list;
    }

    public static class ListBean {
        private String wktype;
        private String wkname;
        private String voicetext;
        private String speakercode;
        private String voiceauthor;
        private String feature;
        private String headpath;
        private String emotion;
        private String musicpath;
        private String speechrate;
        private String textvolume;
        private String intonation;
        private String bgvolume;
        private String bgmusic;
        private String textdelaytime;
        private String bgdelaytime;
        private String shareurl;
        private String isvip;
        private String oldwkid;
        private String bgname;
        private String bgid;
        private String bgtime;
        private String audioutime;

        public ListBean(
                String wktype, String wkname, String voicetext, String speakercode,
                String voiceauthor, String feature, String headpath, String emotion,
                String musicpath, String speechrate, String textvolume, String intonation,
                String bgvolume, String bgmusic, String textdelaytime, String bgdelaytime,
                String shareurl, String isvip, String oldwkid, String bgname, String bgid,
                String bgtime, String audioutime) {
            this.wktype = wktype;
            this.wkname = wkname;
            this.voicetext = voicetext;
            this.speakercode = speakercode;
            this.voiceauthor = voiceauthor;
            this.feature = feature;
            this.headpath = headpath;
            this.emotion = emotion;
            this.musicpath = musicpath;
            this.speechrate = speechrate;
            this.textvolume = textvolume;
            this.intonation = intonation;
            this.bgvolume = bgvolume;
            this.bgmusic = bgmusic;
            this.textdelaytime = textdelaytime;
            this.bgdelaytime = bgdelaytime;
            this.shareurl = shareurl;
            this.isvip = isvip;
            this.oldwkid = oldwkid;
            this.bgname = bgname;
            this.bgid = bgid;
            this.bgtime = bgtime;
            this.audioutime = audioutime;
        }
    }
}
