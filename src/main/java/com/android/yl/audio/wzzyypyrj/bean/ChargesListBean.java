package com.android.yl.audio.wzzyypyrj.bean;

public class ChargesListBean {
}
