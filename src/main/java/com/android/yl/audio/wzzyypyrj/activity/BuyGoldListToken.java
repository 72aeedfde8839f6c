/*
 * Gives Gson the full generic type ArrayList<BuyGoldListBean>, so a JSON array parses into typed
 * elements.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.BuyGoldListBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class BuyGoldListToken extends TypeToken<ArrayList<BuyGoldListBean>> {
    public BuyGoldListToken() {}
}
