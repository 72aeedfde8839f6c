package com.android.yl.audio.wzzyypyrj.bean.event;

public class HomeWorksEvent {
    private String eventType;

    public HomeWorksEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }
}
