package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class QryBgMusicResponse {
    public static class ModelBean {
        public static class BgmusicListBean {
            private int playStatus;

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }
        }
    }
}
