/*
 * Maps a download's response body to whatever ToastUtils.readStream returns after reading its byte
 * stream toward savePath; downloadFile emits that value. It runs on the io thread, upstream of
 * observeOn.
 */
package api;

import app.util.ToastUtils;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

public final class ResponseStreamMapper implements Function {
    public final String savePath;

    @Override
    public final Object apply(Object obj) throws Exception {
        return ToastUtils.readStream(((ResponseBody) obj).byteStream(), this.savePath);
    }

    public ResponseStreamMapper(String str) {
        super();
        this.savePath = str;
    }
}
