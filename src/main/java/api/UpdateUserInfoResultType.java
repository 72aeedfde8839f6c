package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.UpdateUserInfoResponse;

import json.TypeTokenBase;

/**
 * The subclass pins ResultV2<UpdateUserInfoResponse>, which a class literal cannot express under
 * erasure.
 */
class UpdateUserInfoResultType extends TypeTokenBase<ResultV2<UpdateUserInfoResponse>> {}
