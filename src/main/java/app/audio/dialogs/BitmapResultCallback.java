/*
 * Receives a loaded Bitmap and stores it in slot 0 of the customer-service dialog's bitmaps array.
 * SaveImageLongClickListener reads the image from that slot when the user saves it.
 */
package app.audio.dialogs;

import android.graphics.Bitmap;

import com.android.yl.audio.wzzyypyrj.dialog.CustomerServiceDialog;

import loader.ResultCallback;

public final class BitmapResultCallback extends ResultCallback<Bitmap> {
    public final CustomerServiceDialog dialog;

    public BitmapResultCallback(CustomerServiceDialog customerServiceDialog) {
        this.dialog = customerServiceDialog;
    }

    @Override
    public void onResult(Bitmap data) {
        dialog.bitmaps[0] = data;
    }
}
