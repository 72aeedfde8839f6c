package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.FeedbackResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import json.TypeTokenBase;

/**
 * The subclass pins ResultV2<FeedbackResponse>, which a class literal cannot express under
 * erasure.
 */
class FeedbackResultType extends TypeTokenBase<ResultV2<FeedbackResponse>> {}
