package com.android.yl.audio.app.fragment.main;

import com.android.yl.audio.wzzyypyrj.dialog.MakeTipsDialog;

/**
 * Listener of the tips dialogs MakeNewFragment shows (the notice's full text, the "制作中断" hints).
 * MakeTipsDialog casts its listener to this class and closes val$dialog when its close icon is
 * tapped; the fragment forgets the dialog at the same time.
 */
public final class MakeNewFragment$TipsDialogListener implements MakeTipsDialog.ClickBottomListener {
    public final MakeNewFragment fragment;
    public final MakeTipsDialog val$dialog;

    public MakeNewFragment$TipsDialogListener(MakeNewFragment fragment, MakeTipsDialog dialog) {
        this.fragment = fragment;
        this.val$dialog = dialog;
    }
}
