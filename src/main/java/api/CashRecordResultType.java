package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CashRecordResponse2;

import json.TypeTokenBase;

/**
 * No ResultV2 wrapper here; the body maps straight onto CashRecordResponse2.
 */
class CashRecordResultType extends TypeTokenBase<CashRecordResponse2> {}
