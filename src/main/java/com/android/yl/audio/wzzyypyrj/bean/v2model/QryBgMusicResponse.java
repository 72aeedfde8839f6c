package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class QryBgMusicResponse {
    // The reply of qrybgmusicv5: rc/rd and one entry per music category.
    private int rc;
    private String rd;
    private java.util.List<ModelBean> model;

    public int getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public java.util.List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        // One category: its name and its tracks.
        private String catname;
        private java.util.List<BgmusicListBean> bgmusicList;

        public String getCatname() {
            return catname;
        }

        public java.util.List<BgmusicListBean> getBgmusicList() {
            return bgmusicList;
        }

        public static class BgmusicListBean {
            private int playStatus;
            private String bgid;
            private String musicname;
            private String catname;
            private String musicurl;
            private String musictime;

            public int getPlayStatus() {
                return playStatus;
            }

            public String getBgid() {
                return bgid;
            }

            public String getMusicname() {
                return musicname;
            }

            public String getCatname() {
                return catname;
            }

            public String getMusicurl() {
                return musicurl;
            }

            public String getMusictime() {
                return musictime;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }
        }
    }
}
