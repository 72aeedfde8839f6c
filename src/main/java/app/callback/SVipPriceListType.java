package app.callback;

import app.json.TypeTokenBase;

import com.android.yl.audio.wzzyypyrj.bean.SVipPriceModel;

import java.util.ArrayList;

/**
 * Its type is passed to Gson to parse a list of SVipPriceModel.
 */
class SVipPriceListType extends TypeTokenBase<ArrayList<SVipPriceModel>> {
  public SVipPriceListType() {
  }
}
