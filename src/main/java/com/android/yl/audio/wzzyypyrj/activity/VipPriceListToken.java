package com.android.yl.audio.wzzyypyrj.activity;

import com.android.yl.audio.wzzyypyrj.bean.VipPriceModel;

import java.util.ArrayList;

/**
 * A concrete subclass keeps ArrayList<VipPriceModel> readable at runtime from its generic
 * superclass.
 */
class VipPriceListToken extends b6.a_2<ArrayList<VipPriceModel>> {
    public VipPriceListToken() {}
}
