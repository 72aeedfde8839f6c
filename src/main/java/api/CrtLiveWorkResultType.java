/*
 * Gives Gson the generic type ResultV2<CrtLiveWorkResponse> for CrtLiveWorkParser.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.CrtLiveWorkResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class CrtLiveWorkResultType extends TypeToken<ResultV2<CrtLiveWorkResponse>> {}
