package app.callback;

import com.android.yl.audio.wzzyypyrj.bean.VipPriceModel;

import java.util.ArrayList;

import reflect.TypeTokenBase;

/**
 * This captures the generic type ArrayList<VipPriceModel> for type-token based parsing.
 */
class VipPriceListType extends TypeTokenBase<ArrayList<VipPriceModel>> {
    public VipPriceListType() {
    }
}
