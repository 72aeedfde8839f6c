/*
 * Gson type token that captures ArrayList<SVipPriceModel>, so MyVipListConsumer can decode typed
 * super VIP lists.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;

import com.android.yl.audio.wzzyypyrj.bean.SVipPriceModel;

import java.util.ArrayList;

class SVipPriceListType extends TypeToken<ArrayList<SVipPriceModel>> {
  public SVipPriceListType() {
  }
}
