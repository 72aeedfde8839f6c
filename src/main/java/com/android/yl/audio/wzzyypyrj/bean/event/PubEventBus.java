package com.android.yl.audio.wzzyypyrj.bean.event;

public class PubEventBus {
    private String eventType;
    private int mPosition;
    private String objectStr;

    public PubEventBus(String eventType, int mPosition, String objectStr) {
        this.eventType = eventType;
        this.mPosition = mPosition;
        this.objectStr = objectStr;
    }

    public String getEventType() {
        return eventType;
    }

    public int getmPosition() {
        return mPosition;
    }

    public String getObjectStr() {
        return objectStr;
    }
}
