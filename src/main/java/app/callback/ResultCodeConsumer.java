/*
 * Consumes a ResultV2 reply by reading its rc. rc is an int, so its string form, such as "0" or
 * "-1", is never empty and the inner read always runs.
 */
package app.callback;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

/**
 * 结果码处理器
 */
public final class ResultCodeConsumer implements Consumer {

    @Override
    public final void accept(Object o) throws Exception {
        ResultV2 test = (ResultV2) o;
        String rc = test.getRc() + "";
        if (!TextUtils.isEmpty(rc)) {
            int code = test.getRc();
        }
    }
}
