package api;

import app.util.ToastUtils;

import okhttp3.ResponseBody;

public final class ResponseStreamMapper implements b8.c_2 {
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
