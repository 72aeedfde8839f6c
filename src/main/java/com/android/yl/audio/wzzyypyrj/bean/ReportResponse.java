package com.android.yl.audio.wzzyypyrj.bean;

import java.util.List;

public class ReportResponse {
    private String btagid;
    private String btagname;
    private List<ReportTagBean> list;
    /** Whether the user already reported under this category. */
    private boolean submited;

    public boolean isSubmited() {
        return submited;
    }

    public String getBtagid() {
        return btagid;
    }

    public String getBtagname() {
        return btagname;
    }

    public List<ReportTagBean> getList() {
        return list;
    }
}
