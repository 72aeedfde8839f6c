/*
 * Adapts OkHttp's asynchronous Callback to CallbackApiClient.RequestCallback for sendRequest, and
 * closes the progress dialog when the request ends either way. Both methods run on OkHttp's
 * dispatcher thread, not on the UI thread.
 */
package api;

import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DialogRequestCallback implements Callback {

    public final CallbackApiClient.RequestCallback callback;
    public final CustomProgressDialog dialog;

    public DialogRequestCallback(final CallbackApiClient.RequestCallback callback, final CustomProgressDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // The caller's handler runs before dismiss, so the dialog is still showing while the error
        // is handled.
        this.callback.onError(e);
        this.dialog.dismiss();
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        // The response is handed over before dismiss, so the dialog stays up while onSuccess reads
        // it.
        this.callback.onSuccess(response);
        this.dialog.dismiss();
    }

}
