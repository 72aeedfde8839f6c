package com.android.yl.audio.wzzyypyrj.bean.v2model;

public class UptLiveWorkResponse {
}
