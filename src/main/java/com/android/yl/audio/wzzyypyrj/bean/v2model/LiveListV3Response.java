package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class LiveListV3Response {
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        private String catname;
        private List<LiveListBean> list;

        public String getCatname() {
            return catname;
        }

        public List<LiveListBean> getList() {
            return list;
        }

        public static class LiveListBean {
            private String speakerid;
            private String speakername;
            private String cover;
            private String price;
            private String fittype;
            private String hot;
            private String score;
            private String musicnum;
            private String desp;

            public String getSpeakerid() {
                return speakerid;
            }

            public String getSpeakername() {
                return speakername;
            }

            public String getCover() {
                return cover;
            }

            public String getPrice() {
                return price;
            }

            public String getFittype() {
                return fittype;
            }

            public String getHot() {
                return hot;
            }

            public String getScore() {
                return score;
            }

            public String getMusicnum() {
                return musicnum;
            }

            public String getDesp() {
                return desp;
            }
        }
    }
}
