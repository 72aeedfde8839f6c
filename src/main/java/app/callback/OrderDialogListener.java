package app.callback;

import com.android.yl.audio.wzzyypyrj.dialog.TextNumOrderDialog;

/**
 * TextNumOrderDialog listener
 */
public final class OrderDialogListener implements TextNumOrderDialog.OnClickBottomListener {
}
