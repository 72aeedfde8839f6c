/*
 * Accepts a string reply and only reads its return code into text; it changes no state and shows
 * nothing.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

/**
 * Result consumer
 */
public final class PayCancelResultConsumer implements Consumer<ResultV2<String>> {

    @Override
    public void accept(ResultV2<String> tBaseBack) {
        String rc = "" + tBaseBack.getRc();
        if (TextUtils.isEmpty(rc)) return;
        tBaseBack.getRc();
    }
}
