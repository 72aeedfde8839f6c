/*
 * Gives Gson the full generic type ArrayList<VipPriceModel>, so a JSON array parses into typed
 * elements.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.VipPriceModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class VipPriceListToken extends TypeToken<ArrayList<VipPriceModel>> {
    public VipPriceListToken() {}
}
