/*
 * Binds UpdateDialog to its inflated layout by storing the title, message, cancel and confirm
 * TextViews in the dialog's fields. It attaches click listeners to the two buttons, and each
 * routes back to UpdateDialog.onClick, which tells them apart by view id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

public class UpdateDialog_ViewBinding implements Unbinder {
    public UpdateDialog_ViewBinding(UpdateDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        dialog.tvMessage = Utils.castView(Utils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        // Each button view is looked up once and serves as both the field and the click target. A
        // missing view, or one that is not a TextView, makes the ButterKnife lookup throw.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        dialog.tvCancel = Utils.castView(findRequiredView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        findRequiredView.setOnClickListener(new UpdateDialogFirstClickListener(dialog));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        dialog.tvSure = Utils.castView(findRequiredView2, R.id.tv_sure, "field 'tvSure'", TextView.class);
        findRequiredView2.setOnClickListener(new UpdateDialogSecondClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
