package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse;

import com.google.gson.reflect.TypeToken;

/**
 * No ResultV2 wrapper here; the body maps straight onto CashRecordResponse.
 */
class CashRecordResultType extends TypeToken<CashRecordResponse> {}
