package com.android.yl.audio.wzzyypyrj.bean.v2model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CashOrderModel {
    private String crgid;
    private String orderstr4alipay;
    private Orderparams4webchatBean orderparams4webchat;

    public String getCrgid() {
        return crgid;
    }

    public String getOrderstr4alipay() {
        return orderstr4alipay;
    }

    public Orderparams4webchatBean getOrderparams4webchat() {
        return orderparams4webchat;
    }

    public static class Orderparams4webchatBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        /** The WeChat pay parameters as JSON; the pay helper is handed this text. */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }
    }
}
