package com.android.yl.audio.wzzyypyrj.bean.v2model;

import java.util.List;

public class QryLiveWorkListResponse {
    private boolean lastPage;
    private List<ListBean> list;

    public boolean isLastPage() {
        return lastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String wkid;
        private String wkname;
        private String speakername;
        private String cover;
        private String txtnum;
        private String price;
        private String processstatus;
        private String crgstatus;
        private String ctime;

        public String getWkname() {
            return wkname;
        }

        public String getSpeakername() {
            return speakername;
        }

        public String getCover() {
            return cover;
        }

        public String getTxtnum() {
            return txtnum;
        }

        public String getPrice() {
            return price;
        }

        public String getProcessstatus() {
            return processstatus;
        }

        public String getCrgstatus() {
            return crgstatus;
        }

        public String getCtime() {
            return ctime;
        }

        public String getWkid() {
            return wkid;
        }
    }
}
