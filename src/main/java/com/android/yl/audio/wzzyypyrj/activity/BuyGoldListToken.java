package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.BuyGoldListBean;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ArrayList<BuyGoldListBean> readable at runtime from its generic
 * superclass.
 */
class BuyGoldListToken extends b6.a_2<ArrayList<BuyGoldListBean>> {
    public BuyGoldListToken() {}
}
