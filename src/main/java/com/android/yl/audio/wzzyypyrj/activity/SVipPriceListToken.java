/*
 * Gives Gson the full generic type ArrayList<SVipPriceModel>, so a JSON array parses into typed
 * elements.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.SVipPriceModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class SVipPriceListToken extends TypeToken<ArrayList<SVipPriceModel>> {
    public SVipPriceListToken() {}
}
