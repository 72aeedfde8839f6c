package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashOrderModel;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass pins ResultV2<CashOrderModel>, which a class literal cannot express under
 * erasure.
 */
class CashOrderResultType extends TypeToken<ResultV2<CashOrderModel>> {}
