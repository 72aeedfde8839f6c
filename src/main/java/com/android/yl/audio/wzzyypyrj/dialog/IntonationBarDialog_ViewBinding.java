/*
 * Wires IntonationBarDialog's title, ruler seek bar, number label and buttons by id. The
 * default-speed text, the confirm button and the cancel text all send debounced clicks to
 * onViewClicked(View), which branches on the id.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.seekbar.RulerSeekBar;

public class IntonationBarDialog_ViewBinding implements Unbinder {
    public IntonationBarDialog_ViewBinding(IntonationBarDialog target, View source) {
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rulerSeekbar = Utils.castView(Utils.findRequiredView(source, R.id.ruler_seekbar, "field 'rulerSeekbar'"), R.id.ruler_seekbar, "field 'rulerSeekbar'", RulerSeekBar.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_default_speed, "field 'tvDefaultSpeed' and method 'onViewClicked'");
        target.tvDefaultSpeed = Utils.castView(view2, R.id.tv_default_speed, "field 'tvDefaultSpeed'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
        target.btnSure = Utils.castView(view3, R.id.btn_sure, "field 'btnSure'", Button.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The order of these lookups does not matter, since no click can be delivered while this
        // constructor runs.
        target.tvNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'", TextView.class);
        // tv_cancel gets only a click listener and no field, because the dialog declares no field
        // for it; findRequiredView still throws if the layout lacks it.
        View view4 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind leaves every bound field and listener in place.
     */
    @Override
    public void unbind() {
    }
}
