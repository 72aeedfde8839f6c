package com.android.yl.audio.wzzyypyrj.bean.event;

public class NoticeMineEvent {
    private String noticeContent;

    public NoticeMineEvent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
