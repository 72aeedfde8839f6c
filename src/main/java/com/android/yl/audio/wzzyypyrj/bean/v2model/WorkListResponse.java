package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class WorkListResponse {
    private boolean lastPage;
    private List<ListBean> list;

    public boolean isLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String wkid;
        private String wkname;
        private String wktype;
        private String headpath;
        private String voiceauthor;
        private String speakercode;
        private String feature;
        private String speechrate;
        private String textvolume;
        private String bgvolume;
        private int textdelaytime;
        private int bgdelaytime;
        private String bgname;
        private String bgmusic;
        private String musicpath;
        private String shareurl;
        private String crgstatus;
        private String txtnum;
        private String audioutime;
        private String ctime;

        public String getId() {
            return id;
        }

        public String getWkid() {
            return wkid;
        }

        public String getWkname() {
            return wkname;
        }

        public String getWktype() {
            return wktype;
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

        public String getFeature() {
            return feature;
        }

        public String getSpeechrate() {
            return speechrate;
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

        public String getTxtnum() {
            return txtnum;
        }

        public String getAudioutime() {
            return audioutime;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
