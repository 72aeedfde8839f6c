package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.SVipPriceModel;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ArrayList<SVipPriceModel> readable at runtime from its generic
 * superclass.
 */
class SVipPriceListToken extends b6.a_2<ArrayList<SVipPriceModel>> {
    public SVipPriceListToken() {}
}
