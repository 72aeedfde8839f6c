/*
 * Binds the rules sheet's close icon to imgCancel and attaches a debouncing listener that calls
 * onClick. ButterKnife.bind in onCreate reaches this constructor. A missing or wrongly typed
 * img_cancel makes binding throw with the field named.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 购买字符规则
 */
public class TextNumRulesDialog_ViewBinding implements Unbinder {
    public TextNumRulesDialog_ViewBinding(TextNumRulesDialog textNumRulesDialog, View rootView) {
        View cancelView = Utils.findRequiredView(rootView, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        textNumRulesDialog.imgCancel = Utils.castView(cancelView, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        cancelView.setOnClickListener(new ImgCancelRulesClickListener(textNumRulesDialog));
    }

    @Override
    public void unbind() {
    }
}
