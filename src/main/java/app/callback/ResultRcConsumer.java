/*
 * Accepts any ResultV2 and reads its rc; it shows nothing and changes no state.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;

public final class ResultRcConsumer implements Consumer<ResultV2> {

    @Override
    public void accept(ResultV2 resultV2) throws Exception {
        if (!TextUtils.isEmpty("" + resultV2.getRc())) {
            resultV2.getRc();
        }
    }
}
