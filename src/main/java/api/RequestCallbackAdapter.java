/*
 * Forwards OkHttp's asynchronous outcome unchanged to a CallbackApiClient.RequestCallback, with no
 * dialog involved. Both methods run on OkHttp's background dispatcher thread.
 */
package api;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RequestCallbackAdapter implements Callback {

    public final CallbackApiClient.RequestCallback callback;

    public RequestCallbackAdapter(final CallbackApiClient.RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        this.callback.onError(e);
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // An IOException thrown by onSuccess propagates back into OkHttp.
        this.callback.onSuccess(response);
    }

}
