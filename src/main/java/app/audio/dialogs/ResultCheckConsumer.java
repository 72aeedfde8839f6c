/*
 * Casts the incoming object to ResultV2 and reads its return code through getRc; nothing is
 * stored, shown or returned.
 */
package app.audio.dialogs;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

/**
 * 读取接口返回码的消费者
 */
public final class ResultCheckConsumer implements Consumer {

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
        if (!TextUtils.isEmpty("" + result.getRc())) {
            result.getRc();
        }
    }
}
