package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.UptLiveWorkResponse;

import json.TypeTokenBase;

/**
 * The subclass pins ResultV2<UptLiveWorkResponse>, which a class literal cannot express under
 * erasure.
 */
class UptLiveWorkResultType extends TypeTokenBase<ResultV2<UptLiveWorkResponse>> {}
