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
        }
    }
}
