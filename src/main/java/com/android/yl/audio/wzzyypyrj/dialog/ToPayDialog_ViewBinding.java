/*
 * Wires ToPayDialog to its layout by storing the title TextView in tvTitle. It also gives the
 * cancel and pay views click listeners, and both hand the clicked view to ToPayDialog.onClick.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

public class ToPayDialog_ViewBinding implements Unbinder {
    public ToPayDialog_ViewBinding(ToPayDialog dialog, View view) {
        // findRequiredView and castView throw if an id is absent or has the wrong type, so the
        // layout must hold all three views.
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClick'").setOnClickListener(new ToPayFirstClickListener(dialog));
        Utils.findRequiredView(view, R.id.tv_pay, "method 'onClick'").setOnClickListener(new ToPaySecondClickListener(dialog));
    }

    @Override
    public void unbind() {
    }
}
