package api;

import android.content.DialogInterface;

import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

import okhttp3.Request;

/**
 * Cancel hook for a progress dialog. It holds the client and request so onCancel can reach them.
 */
public final class CancelRequestListenerB implements DialogInterface.OnCancelListener {

    public final CallbackApiClient apiClient;
    public final Request request;
    public final CustomProgressDialog dialog;

    public CancelRequestListenerB(final CallbackApiClient apiClient, final Request request, final CustomProgressDialog dialog) {
        this.apiClient = apiClient;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog){

        if (! this.apiClient.client.newCall(this.request).isCanceled()) {
            this.apiClient.client.newCall(this.request).cancel();
            this.dialog.dismiss();
        }

    }
}
