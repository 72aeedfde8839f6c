/*
 * Attaches click listeners to the service view and the close view of a CustomerQyServiceDialog; no
 * fields are filled, and each listener's a method forwards the tapped view to onClick, which tells
 * the two apart by id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;

import butterknife.Unbinder;

public class CustomerQyServiceDialog_ViewBinding implements Unbinder {
    public CustomerQyServiceDialog_ViewBinding(CustomerQyServiceDialog customerQyServiceDialog, View view) {
        View serviceView = z0.c_2.b(view, 2131231103, "method 'onClick'");
        serviceView.setOnClickListener(new z0.b_2() {
            @Override
            public void a(View view) {
                customerQyServiceDialog.onClick(view);
            }
        });
        View cancelView = z0.c_2.b(view, 2131230993, "method 'onClick'");
        cancelView.setOnClickListener(new z0.b_2() {
            @Override
            public void a(View view) {
                customerQyServiceDialog.onClick(view);
            }
        });
    }
}
