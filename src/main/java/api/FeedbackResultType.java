/*
 * TypeToken subclass that carries ResultV2<FeedbackResponse> into Gson.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.FeedbackResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class FeedbackResultType extends TypeToken<ResultV2<FeedbackResponse>> {}
