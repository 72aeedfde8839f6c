/*
 * Keeps ResultV2<UpdateUserInfoResponse> available at runtime through a TypeToken subclass, which
 * Gson needs for generic parsing.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.UpdateUserInfoResponse;

import com.google.gson.reflect.TypeToken;

class UpdateUserInfoResultType extends TypeToken<ResultV2<UpdateUserInfoResponse>> {}
