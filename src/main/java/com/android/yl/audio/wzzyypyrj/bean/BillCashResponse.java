package com.android.yl.audio.wzzyypyrj.bean;

import java.util.List;

public class BillCashResponse {
    private List<BillCashBean> list;
    private boolean lastPage;

    public List<BillCashBean> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public static class BillCashBean {
        private String crgid;
        private String shname;
        private String shicon;
        private String ordername;
        private String rmb;
        private String refundje;
        private String paytype;
        private String payid;
        private String status;
        private String ctime;

        public String getCrgid() {
            return crgid;
        }

        public String getShname() {
            return shname;
        }

        public String getShicon() {
            return shicon;
        }

        public String getOrdername() {
            return ordername;
        }

        public String getRmb() {
            return rmb;
        }

        public String getRefundje() {
            return refundje;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getPayid() {
            return payid;
        }

        public String getStatus() {
            return status;
        }

        public String getCtime() {
            return ctime;
        }
    }
}
