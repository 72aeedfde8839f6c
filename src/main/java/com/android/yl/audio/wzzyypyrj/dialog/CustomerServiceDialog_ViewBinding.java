/*
 * Fills CustomerServiceDialog.img_wx from its id and attaches listeners to the save view and the
 * close view, neither of which is kept in a field. Both listeners' a method forwards the tapped
 * view to onClick, which picks the action by id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
    public CustomerServiceDialog_ViewBinding(CustomerServiceDialog customerServiceDialog, View view) {
        customerServiceDialog.img_wx = z0.c_2.a(z0.c_2.b(view, 2131231059, "field 'img_wx'"), 2131231059, "field 'img_wx'", ImageView.class);
        View saveView = z0.c_2.b(view, 2131230836, "method 'onClick'");
        saveView.setOnClickListener(new z0.b_2() {
            @Override
            public void a(View view) {
                customerServiceDialog.onClick(view);
            }
        });
        View cancelView = z0.c_2.b(view, 2131230993, "method 'onClick'");
        cancelView.setOnClickListener(new z0.b_2() {
            @Override
            public void a(View view) {
                customerServiceDialog.onClick(view);
            }
        });
    }
}
