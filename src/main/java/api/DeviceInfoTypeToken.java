/*
 * TypeToken subclass that keeps ResultV2<DeviceInfoResponse> in its superclass signature, so
 * DeviceInfoResultParser can pass Gson the complete generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.DeviceInfoResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * @see DeviceInfoResultParser
 */
class DeviceInfoTypeToken extends TypeToken<ResultV2<DeviceInfoResponse>> {
    public DeviceInfoTypeToken() {
    }
}
