/*
 * Wires InputDialog's title, input field and two buttons by id; ButterKnife.bind in onCreate
 * builds this class after setContentView. Both buttons send debounced clicks to onClick(View),
 * which branches on the clicked view's id, so these ids must match the ones onClick checks.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class InputDialog_ViewBinding implements Unbinder {
    public InputDialog_ViewBinding(InputDialog target, View source) {
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
        // tv_cancel and tv_sure are each bound to a field and to the click handler. If the layout
        // lacks either one, findRequiredView throws.
        View view2 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view2, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view3, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
