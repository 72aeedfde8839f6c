/*
 * Holds the fragment and the VIP dialog passed at construction for the dialog's click listener;
 * the class body adds no handler methods.
 */
package app.ui;

import com.android.yl.audio.wzzyypyrj.dialog.OpenVipDialog;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;

public final class OpenVipDialogCallback implements OpenVipDialog.ClickListener {

    public final MakeNewFragment fragment;
    public final OpenVipDialog dialog;

    public OpenVipDialogCallback(MakeNewFragment fragment, OpenVipDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

}
