package com.android.yl.audio.wzzyypyrj.bean;

import java.util.List;

public class AppCfgBean {
    private String zrtype;
    private String zrqyid;
    private String zrkfurl;
    private String featurenumber;
    private List<ZifubaoBean> zifubao;
    private String customerserviceconfig;
    private String customerserviceqrcode;
    private String issensitivecheck;
    private SensitiveConfigBean sensitiveconfig;
    private PayConfigBean payconfig;

    public String getZrtype() {
        return zrtype;
    }

    public String getZrqyid() {
        return zrqyid;
    }

    public String getZrkfurl() {
        return zrkfurl;
    }

    public String getFeaturenumber() {
        return featurenumber;
    }

    public List<ZifubaoBean> getZifubao() {
        return zifubao;
    }

    public String getCustomerserviceconfig() {
        return customerserviceconfig;
    }

    public String getCustomerserviceqrcode() {
        return customerserviceqrcode;
    }

    public String getIssensitivecheck() {
        return issensitivecheck;
    }

    public SensitiveConfigBean getSensitiveconfig() {
        return sensitiveconfig;
    }

    public PayConfigBean getPayconfig() {
        return payconfig;
    }

    public static class ZifubaoBean {
        private String num;
        private String rmb;

        public String getNum() {
            return num;
        }

        public String getRmb() {
            return rmb;
        }
    }
}
