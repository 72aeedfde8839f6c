package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class SampleMusicV5Response {
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        private String catname;
        private List<SamplemusicListBean> modelmusicList;

        public String getCatname() {
            return catname;
        }

        public List<SamplemusicListBean> getModelmusicList() {
            return modelmusicList;
        }

        public static class SamplemusicListBean {
            private int playStatus;
            private String id;
            private String title;
            private String text;
            private String zbid;
            private String speakername;
            private String headpath;
            private String musicurl;

            public int getPlayStatus() {
                return playStatus;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getText() {
                return text;
            }

            public String getZbid() {
                return zbid;
            }

            public String getSpeakername() {
                return speakername;
            }

            public String getHeadpath() {
                return headpath;
            }

            public String getMusicurl() {
                return musicurl;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }
        }
    }
}
