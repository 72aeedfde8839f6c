package api;

import app.util.ToastUtils;

import okhttp3.ResponseBody;

import b8.Function;

/**
 * Streams the body to path without buffering it as a string; the returned value comes from
 * writeToFile.
 */
public final class StreamDownloader implements Function<ResponseBody, String> {

    public final String path;

    public StreamDownloader(final String path) {
        this.path = path;
    }

    @Override
    public String apply(final ResponseBody body) throws Exception {

        return ToastUtils.writeToFile(body.byteStream(), this.path);

    }
}
