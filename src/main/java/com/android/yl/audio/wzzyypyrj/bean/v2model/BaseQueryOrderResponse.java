package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class BaseQueryOrderResponse {
    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
