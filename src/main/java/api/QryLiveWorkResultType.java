/*
 * Carries the generic type ResultV2<QryLiveWorkResponse> to Gson at runtime.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QryLiveWorkResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class QryLiveWorkResultType extends TypeToken<ResultV2<QryLiveWorkResponse>> {}
