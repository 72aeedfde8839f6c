/*
 * Holds the fragment and the buy-text dialog passed at construction for the dialog's click
 * listener; the class body adds no handler methods.
 */
package app.ui;

import com.android.yl.audio.wzzyypyrj.dialog.BuyTextNumDialog;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;

public final class BuyTextNumDialogCallback implements BuyTextNumDialog.ClickListener {

    public final MakeNewFragment fragment;
    public final BuyTextNumDialog dialog;

    public BuyTextNumDialogCallback(MakeNewFragment fragment, BuyTextNumDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

}
