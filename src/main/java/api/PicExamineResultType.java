/*
 * Provides Gson the generic type ResultV2<PicExamineResponse>, which ResultParser uses for modes
 * other than 0.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class PicExamineResultType extends TypeToken<ResultV2<PicExamineResponse>> {}
