package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class QryUserJbVipListResponse {
    private String rc;
    private ModelBean model;

    public String getRc() {
        return rc;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private String jbviplist;
        private String jbsviplist;

        public String getJbviplist() {
            return jbviplist;
        }

        public String getJbsviplist() {
            return jbsviplist;
        }
    }
}
