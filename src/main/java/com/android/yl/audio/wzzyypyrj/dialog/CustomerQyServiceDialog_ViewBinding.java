/*
 * Attaches click listeners to the service view and the close view of a CustomerQyServiceDialog; no
 * fields are filled, and each listener's doClick method forwards the tapped view to onClick, which tells
 * the two apart by id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CustomerQyServiceDialog_ViewBinding implements Unbinder {
    public CustomerQyServiceDialog_ViewBinding(CustomerQyServiceDialog customerQyServiceDialog, View view) {
        View serviceView = Utils.findRequiredView(view, 2131231103, "method 'onClick'");
        serviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                customerQyServiceDialog.onClick(view);
            }
        });
        View cancelView = Utils.findRequiredView(view, 2131230993, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                customerQyServiceDialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
