package api;

import com.android.yl.audio.wzzyypyrj.bean.PicExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import json.TypeTokenBase;

/**
 * The subclass pins ResultV2<PicExamineResponse>, which a class literal cannot express under
 * erasure.
 */
class PicExamineResultType extends TypeTokenBase<ResultV2<PicExamineResponse>> {}
