/*
 * Keeps ResultV2<QrySampleTextResponse> in the superclass signature, letting
 * QrySampleTextResultParser pass Gson the complete generic type despite erasure.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * @see QrySampleTextResultParser
 */
class QrySampleTextTypeToken extends TypeToken<ResultV2<QrySampleTextResponse>> {
    public QrySampleTextTypeToken() {
    }
}
