package api;

import android.content.DialogInterface;

import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;

import okhttp3.Call;

/**
 * Cancel hook for a progress dialog. It holds the client and the running call so onCancel can
 * cancel it.
 */
public final class CancelRequestListenerB implements DialogInterface.OnCancelListener {

    public final CallbackApiClient apiClient;
    public final Call call;
    public final CustomProgressDialog dialog;

    public CancelRequestListenerB(final CallbackApiClient apiClient, final Call call, final CustomProgressDialog dialog) {
        this.apiClient = apiClient;
        this.call = call;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog){

        if (! this.call.isCanceled()) {
            this.call.cancel();
            this.dialog.dismiss();
        }

    }
}
