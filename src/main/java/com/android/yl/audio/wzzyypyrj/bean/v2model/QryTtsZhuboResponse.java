package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class QryTtsZhuboResponse {
    private List<DefaultTtszhuboListBean> defaultTtszhuboList;
    private List<TtsZhuboAllListBean> ttsZhuboAllList;

    public List<DefaultTtszhuboListBean> getDefaultTtszhuboList() {
        return defaultTtszhuboList;
    }

    public List<TtsZhuboAllListBean> getTtsZhuboAllList() {
        return ttsZhuboAllList;
    }

    public static class DefaultTtszhuboListBean {
        private String zbid;
        private String speakercode;
        private String speakername;
        private String zbcover;
        private String zbdesp;
        private String zbmusicurl;
        private String feature;
        private String pause;
        private String ispitch;
        private String isemotion;
        private String emotion;
        private String speed;
        private String pitch;
        private String emotionCode;
        private String emotionTitle;
        private boolean select;
        private int playStatus;

        public String getZbid() {
            return zbid;
        }

        public void setZbid(String zbid) {
            this.zbid = zbid;
        }

        public String getSpeakercode() {
            return speakercode;
        }

        public void setSpeakercode(String speakercode) {
            this.speakercode = speakercode;
        }

        public String getSpeakername() {
            return speakername;
        }

        public void setSpeakername(String speakername) {
            this.speakername = speakername;
        }

        public String getZbcover() {
            return zbcover;
        }

        public void setZbcover(String zbcover) {
            this.zbcover = zbcover;
        }

        public void setZbdesp(String zbdesp) {
            this.zbdesp = zbdesp;
        }

        public String getZbmusicurl() {
            return zbmusicurl;
        }

        public void setZbmusicurl(String zbmusicurl) {
            this.zbmusicurl = zbmusicurl;
        }

        public String getFeature() {
            return feature;
        }

        public void setFeature(String feature) {
            this.feature = feature;
        }

        public String getPause() {
            return pause;
        }

        public void setPause(String pause) {
            this.pause = pause;
        }

        public String getIspitch() {
            return ispitch;
        }

        public void setIspitch(String ispitch) {
            this.ispitch = ispitch;
        }

        public String getIsemotion() {
            return isemotion;
        }

        public void setIsemotion(String isemotion) {
            this.isemotion = isemotion;
        }

        public String getEmotion() {
            return emotion;
        }

        public void setEmotion(String emotion) {
            this.emotion = emotion;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getPitch() {
            return pitch;
        }

        public void setPitch(String pitch) {
            this.pitch = pitch;
        }

        public String getEmotionCode() {
            return emotionCode;
        }

        public void setEmotionCode(String emotionCode) {
            this.emotionCode = emotionCode;
        }

        public String getEmotionTitle() {
            return emotionTitle;
        }

        public void setEmotionTitle(String emotionTitle) {
            this.emotionTitle = emotionTitle;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSelect() {
            return select;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }
    }

    public static class TtsZhuboAllListBean {
        private String catname;
        private List<ZhuboListBean> zhuboList;

        public String getCatname() {
            return catname;
        }

        public List<ZhuboListBean> getZhuboList() {
            return zhuboList;
        }

        public static class ZhuboListBean {
            private String zbid;
            private String speakercode;
            private String speakername;
            private String zbcover;
            private String zbdesp;
            private String zbmusicurl;
            private String feature;
            private String pause;
            private String ispitch;
            private String isemotion;
            private String emotion;
            private String speed;
            private String pitch;
            private int playStatus;

            public String getZbid() {
                return zbid;
            }

            public String getSpeakercode() {
                return speakercode;
            }

            public String getSpeakername() {
                return speakername;
            }

            public String getZbcover() {
                return zbcover;
            }

            public String getZbdesp() {
                return zbdesp;
            }

            public String getZbmusicurl() {
                return zbmusicurl;
            }

            public String getFeature() {
                return feature;
            }

            public String getPause() {
                return pause;
            }

            public String getIspitch() {
                return ispitch;
            }

            public String getIsemotion() {
                return isemotion;
            }

            public String getEmotion() {
                return emotion;
            }

            public String getSpeed() {
                return speed;
            }

            public String getPitch() {
                return pitch;
            }

            public int getPlayStatus() {
                return playStatus;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }
        }
    }
}
