/*
 * Fills MakeTipsDialog's tvTitle, tvMessage and imgDel during ButterKnife.bind, and attaches a
 * TipsDeleteClickListener to imgDel so its clicks reach MakeTipsDialog.onClick. Binding runs
 * inside onCreate before the title and message text are set, so those fields are ready when they
 * are used. Any missing or wrongly typed view throws IllegalStateException.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class MakeTipsDialog_ViewBinding implements Unbinder {
    public MakeTipsDialog_ViewBinding(MakeTipsDialog makeTipsDialog, View view) {
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'");
        makeTipsDialog.tvTitle = Utils.castView(findRequiredView, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_message, "field 'tvMessage'");
        makeTipsDialog.tvMessage = Utils.castView(findRequiredView2, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.img_del, "field 'imgDel' and method 'onClick'");
        makeTipsDialog.imgDel = Utils.castView(findRequiredView3, R.id.img_del, "field 'imgDel'", ImageView.class);
        findRequiredView3.setOnClickListener(new TipsDeleteClickListener(makeTipsDialog));

    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
