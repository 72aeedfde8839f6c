package callback;

import android.content.Context;

import com.android.yl.audio.wzzyypyrj.dialog.NewUpdateDialog;

/**
 * The state NewUpdateDialog's buttons read: the dialog to close, the context that starts
 * UpdateActivity and the download url handed to it. The dialog itself does the work in onClick.
 */
public final class UpdateDialogListener implements NewUpdateDialog.ClickBottomListener {
    public final Context context;
    public final NewUpdateDialog dialog;
    public final String url;

    public UpdateDialogListener(Context context, NewUpdateDialog dialog, String url) {
        this.context = context;
        this.dialog = dialog;
        this.url = url;
    }
}
