/*
 * Captures the generic type ArrayList<VipPriceModel> so Gson can deserialize a JSON array into
 * that list.
 */
package com.android.yl.audio.app.fragment.main;

import com.android.yl.audio.wzzyypyrj.bean.VipPriceModel;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class VipPriceListTypeToken extends TypeToken<ArrayList<VipPriceModel>> {
    public VipPriceListTypeToken() {
    }
}
