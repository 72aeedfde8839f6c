/*
 * Supplies Gson the generic type ResultV2<UptLiveWorkResponse> for UptLiveWorkParser.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.UptLiveWorkResponse;

import com.google.gson.reflect.TypeToken;

class UptLiveWorkResultType extends TypeToken<ResultV2<UptLiveWorkResponse>> {}
