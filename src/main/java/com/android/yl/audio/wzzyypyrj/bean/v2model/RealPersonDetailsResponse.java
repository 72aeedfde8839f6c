package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class RealPersonDetailsResponse {
    /** The reply's status (0 = ok) and message; the speaker itself is in model. */
    private int rc;
    private String rd;
    private ModelBean model;

    public int getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        /**
         * The speaker's samples as a JSON array text of {soundname, soundurl}
         * (LiveSpeakerDetailConsumer parses it into LiveExampleMusicModel).
         */
        private String soundinfo;
        /** "1" while the speaker is online; anything else shows offline. */
        private String isonline;
        private String speakername;
        private String cover;
        private String price;
        private String fittype;
        private String hot;
        private String score;
        private String musicnum;
        private String desp;

        public String getSoundinfo() {
            return soundinfo;
        }

        public String getIsonline() {
            return isonline;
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
