package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class RealPersonDetailsResponse {
    public static class ModelBean {
        private String speakername;
        private String cover;
        private String price;
        private String fittype;
        private String hot;
        private String score;
        private String musicnum;
        private String desp;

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
