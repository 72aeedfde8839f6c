package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class QryCouponResponse {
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
        private String yhqid;
        private String status;
        private String cjsubtype;
        private String rmb;
        private String rmbtj;
        private String mint;
        private String desp;
        private String yhqdesp;
        private String usedesp;

        public String getYhqid() {
            return yhqid;
        }

        public String getStatus() {
            return status;
        }

        public String getCjsubtype() {
            return cjsubtype;
        }

        public String getRmb() {
            return rmb;
        }

        public String getRmbtj() {
            return rmbtj;
        }

        public String getMint() {
            return mint;
        }

        public String getDesp() {
            return desp;
        }

        public String getYhqdesp() {
            return yhqdesp;
        }

        public String getUsedesp() {
            return usedesp;
        }
    }
}
