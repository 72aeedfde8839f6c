package com.android.yl.audio.wzzyypyrj.bean;

public class ReportTagBean {
    private String stagid;
    private String stagname;
    private String phonenum;
    private boolean selected;

    public String getStagid() {
        return stagid;
    }

    public String getStagname() {
        return stagname;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
