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

        public String getWkid() {
            return wkid;
        }
    }
}
