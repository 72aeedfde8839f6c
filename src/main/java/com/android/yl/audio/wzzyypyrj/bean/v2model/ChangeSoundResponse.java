package com.android.yl.audio.wzzyypyrj.bean.v2model;

/**
 * The reply of changesoundapp: rc "0" with the changed audio's address in model.url (audiourl
 * carries the same address).
 */
public class ChangeSoundResponse {
    private String rc;
    private String rd;
    private ModelBean model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private String url;
        private String audiourl;

        public String getUrl() {
            return url;
        }

        public String getAudiourl() {
            return audiourl;
        }
    }
}
