/*
 * Subclassing TypeToken records ResultV2<AsyncProcessResponse> in the class signature, so Gson can
 * read the full generic type at runtime.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.AsyncProcessResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class AsyncProcessResultType extends TypeToken<ResultV2<AsyncProcessResponse>> {}
