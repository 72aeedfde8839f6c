package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class CashRecordResponse {
    private String rc;
    private ModelBean model;

    public String getRc() {
        return rc;
    }

    public ModelBean getModel() {
        return model;
    }

    public static class ModelBean {
        private boolean lastPage;
        private List<ListBean> list;

        public boolean isLastPage() {
            return lastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String crgid;
            private String rmb;
            private String kpzt;
            private boolean check;
            private String ordername;
            private String ctime;

            public String getOrdername() {
                return ordername;
            }

            public String getCtime() {
                return ctime;
            }

            public String getCrgid() {
                return crgid;
            }

            public String getRmb() {
                return rmb;
            }

            public String getKpzt() {
                return kpzt;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
