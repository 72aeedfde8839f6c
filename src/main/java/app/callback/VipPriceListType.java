/*
 * TypeToken subclass that captures ArrayList<VipPriceModel>, so Gson can read a JSON array into
 * that generic list type.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.bean.VipPriceModel;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class VipPriceListType extends TypeToken<ArrayList<VipPriceModel>> {
    public VipPriceListType() {
    }
}
