/*
 * Writes a response body's byte stream to the path fixed at construction through
 * ToastUtils.writeToFile, and emits that call's Boolean result downstream.
 */
package api;

import app.util.ToastUtils;

import okhttp3.ResponseBody;

import io.reactivex.functions.Function;

public final class StreamDownloader implements Function<ResponseBody, Boolean> {

    public final String path;

    public StreamDownloader(final String path) {
        this.path = path;
    }

    @Override
    public Boolean apply(final ResponseBody body) throws Exception {

        return ToastUtils.writeToFile(body.byteStream(), this.path);

    }
}
