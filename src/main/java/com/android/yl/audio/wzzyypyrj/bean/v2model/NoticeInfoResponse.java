package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

/**
 * Reply of getnoticeinfo. Not wrapped in ResultV2: rc, rd and model sit at the top level, and the
 * model is the list of notices currently in force.
 */
public class NoticeInfoResponse {
    private String rc;
    private String rd;
    private List<ModelBean> model;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        private String id;
        private String title;
        private String content;
        private String url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
