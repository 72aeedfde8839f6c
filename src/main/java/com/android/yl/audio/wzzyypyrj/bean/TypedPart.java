package com.android.yl.audio.wzzyypyrj.bean;

public class TypedPart {
    public final int type;
    public final String text;

    private TypedPart(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public static TypedPart normal(String text) {
        return new TypedPart(0, text);
    }

    public static TypedPart silence(String seconds) {
        return new TypedPart(1, seconds);
    }
}
