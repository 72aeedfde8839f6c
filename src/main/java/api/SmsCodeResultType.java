/*
 * Records ResultV2<SmsCodeResponse> in a TypeToken subclass so Gson sees the generic argument.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.bean.v2model.SmsCodeResponse;

import com.google.gson.reflect.TypeToken;

class SmsCodeResultType extends TypeToken<ResultV2<SmsCodeResponse>> {}
