package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class CrtWorkResponse {
    private String rc;
    private List<ModelBean> model;

    public String getRc() {
        return rc;
    }

    public List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        private String wkid;
        private String shareurl;

        public String getWkid() {
            return wkid;
        }

        public String getShareurl() {
            return shareurl;
        }
    }
}
