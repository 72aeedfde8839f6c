/*
 * Fills CustomerServiceDialog.img_wx from its id and attaches listeners to the save view and the
 * close view, neither of which is kept in a field. Both listeners' doClick method forwards the tapped
 * view to onClick, which picks the action by id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class CustomerServiceDialog_ViewBinding implements Unbinder {
    public CustomerServiceDialog_ViewBinding(CustomerServiceDialog customerServiceDialog, View view) {
        customerServiceDialog.img_wx = Utils.castView(Utils.findRequiredView(view, 2131231059, "field 'img_wx'"), 2131231059, "field 'img_wx'", ImageView.class);
        View saveView = Utils.findRequiredView(view, 2131230836, "method 'onClick'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                customerServiceDialog.onClick(view);
            }
        });
        View cancelView = Utils.findRequiredView(view, 2131230993, "method 'onClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                customerServiceDialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
