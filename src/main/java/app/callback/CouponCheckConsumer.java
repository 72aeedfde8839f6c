/*
 * Casts each emitted value to ResultV2 and reads its result code; no state, view or storage is
 * changed.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;

public final class CouponCheckConsumer implements Consumer {
    @Override
    public final void accept(Object result) throws Exception {
        ResultV2 v2 = (ResultV2) result;
        if (!TextUtils.isEmpty(v2.getRc() + "")) {
            v2.getRc();
        }
    }
}
