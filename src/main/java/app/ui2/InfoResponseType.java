/*
 * An empty subclass that fixes the type argument BaseResponse<UniversalUploadResponse> for an upload reply (file url).
 * ApiRequestUtils passes its getType() to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.UniversalUploadResponse;
import com.google.gson.reflect.TypeToken;

class InfoResponseType extends TypeToken<BaseResponse<UniversalUploadResponse>> {
}
