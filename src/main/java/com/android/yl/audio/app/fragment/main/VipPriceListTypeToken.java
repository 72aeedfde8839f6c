package com.android.yl.audio.app.fragment.main;

import com.android.yl.audio.wzzyypyrj.bean.VipPriceModel;

import java.util.ArrayList;

class VipPriceListTypeToken extends b6.a_2<ArrayList<VipPriceModel>> {
    public VipPriceListTypeToken() {
    }
}
