/*
 * One click handler shared by several screens and dialogs. type picks the action, and target is
 * cast to the class that action expects. Type 0 opens the order doubt screen, 1 and 2 close an
 * activity through finishSafely, and every other value dismisses a dialog. If target does not
 * match its type, the cast throws ClassCastException on click.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.activity.OrderDetailsActivity;
import com.android.yl.audio.wzzyypyrj.activity.OrderDoubtActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportListActivity;
import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;
import com.google.gson.Gson;

import app.audio.dialogs.AlbumPickerDialog;
import app.audio.dialogs.CopyPhoneDialogFragment;
import app.audio.dialogs.ViolationTipFragment;

/**
 * Multi click listener
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int type;
    /**
     * Kept as Object so one class can serve every case; type fixes which class it must be.
     */
    public final Object target;

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                OrderDetailsActivity activity0 = (OrderDetailsActivity) target;
                Bundle bundle = new Bundle();
                // Example: type 0 with an OrderDetailsActivity passes its billCash, serialized by
                // Gson, under the key "billCashStr".
                bundle.putString("billCashStr", new Gson().toJson(activity0.billCash));
                activity0.startActivityWithExtras(OrderDoubtActivity.class, bundle);
                break;
            case 1:
                ReportListActivity activity1 = (ReportListActivity) target;
                activity1.finishSafely();
                break;
            case 2:
                BaseActivity activity2 = (BaseActivity) target;
                activity2.finishSafely();
                break;
            case 3:
                AlbumPickerDialog dialog3 = (AlbumPickerDialog) target;
                dialog3.dismiss();
                break;
            case 4:
                CopyPhoneDialogFragment dialog4 = (CopyPhoneDialogFragment) target;
                dialog4.dismiss();
                break;
            // Any type other than 0 to 4, including negatives, lands here and expects a
            // ViolationTipFragment.
            default:
                ViolationTipFragment dialog5 = (ViolationTipFragment) target;
                dialog5.dismiss();
                break;
        }
    }
}
