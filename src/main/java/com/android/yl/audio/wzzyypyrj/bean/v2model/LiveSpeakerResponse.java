package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class LiveSpeakerResponse {
    public static class ModelBean {
        public static class LivespeakerListBean {
            private String cover;
            private String createby;
            private long ctime;
            private String desp;
            private String fittype;
            private String hot;
            private String id;
            private int isshow;
            private String musicnum;
            private String price;
            private String score;
            private String sort;
            private String speakerid;
            private String speakername;
            private String status;
            private long utime;
            private String videocover;
            private String videourl;

            public LivespeakerListBean(
                    String cover, String createby, long ctime, String desp, String fittype,
                    String hot, String id, int isshow, String musicnum, String price, String score,
                    String sort, String speakerid, String speakername, String status, long utime,
                    String videocover, String videourl) {
                this.cover = cover;
                this.createby = createby;
                this.ctime = ctime;
                this.desp = desp;
                this.fittype = fittype;
                this.hot = hot;
                this.id = id;
                this.isshow = isshow;
                this.musicnum = musicnum;
                this.price = price;
                this.score = score;
                this.sort = sort;
                this.speakerid = speakerid;
                this.speakername = speakername;
                this.status = status;
                this.utime = utime;
                this.videocover = videocover;
                this.videourl = videourl;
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
        }
    }
}
