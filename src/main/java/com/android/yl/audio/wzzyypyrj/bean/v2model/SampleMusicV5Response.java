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

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }
        }
    }
}
