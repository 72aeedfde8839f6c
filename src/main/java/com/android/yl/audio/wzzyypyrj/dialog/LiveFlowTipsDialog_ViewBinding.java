/*
 * Attaches a debouncing LiveFlowTipsClickListener to the view that triggers onConfirm; the lookup
 * throws IllegalStateException if the layout lacks it.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LiveFlowTipsDialog_ViewBinding implements Unbinder {
    public LiveFlowTipsDialog_ViewBinding(LiveFlowTipsDialog detailFragment, View view) {
        Utils.findRequiredView(view, 2131231745, "method 'onClick'").setOnClickListener(
                new LiveFlowTipsClickListener(detailFragment));
    }

    @Override
    public void unbind() {
    }
}
