package com.android.yl.audio.wzzyypyrj.bean.event;

public class ToMineFragmentEvent {
}
