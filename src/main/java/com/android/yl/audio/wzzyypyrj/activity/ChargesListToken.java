/*
 * Gives Gson the full generic type ArrayList<ChargesListBean>, so a JSON array parses into typed
 * elements.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.ChargesListBean;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ChargesListToken extends TypeToken<ArrayList<ChargesListBean>> {
    public ChargesListToken() {}
}
