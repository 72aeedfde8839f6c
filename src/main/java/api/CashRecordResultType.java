package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse2;

import com.google.gson.reflect.TypeToken;

/**
 * No ResultV2 wrapper here; the body maps straight onto CashRecordResponse2.
 */
class CashRecordResultType extends TypeToken<CashRecordResponse2> {}
