/*
 * A confirm listener for ImageDialog that keeps a reference to the VIP screen and declares no
 * behavior of its own.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.MyVipActivity;
import com.android.yl.audio.wzzyypyrj.dialog.ImageDialog;

public final class MyVipImageDialogListener implements ImageDialog.ConfirmListener {
    public final MyVipActivity activity;

    public MyVipImageDialogListener(MyVipActivity activity) {
        this.activity = activity;
    }
}
