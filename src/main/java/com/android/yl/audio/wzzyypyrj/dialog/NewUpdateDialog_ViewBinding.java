/*
 * Fills NewUpdateDialog's four view fields from the layout when ButterKnife.bind runs in onCreate.
 * tvSure gets a SureClickListener and imgClose gets a CloseClickListener; both forward to
 * NewUpdateDialog.onClick, which tells them apart by id. imgUpdateInfo and rlBody are bound
 * without listeners. Absent or wrongly typed views throw IllegalStateException.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class NewUpdateDialog_ViewBinding implements Unbinder {
    public NewUpdateDialog_ViewBinding(NewUpdateDialog newUpdateDialog, View view) {
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        newUpdateDialog.tvSure = Utils.castView(findRequiredView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        findRequiredView.setOnClickListener(new SureClickListener(newUpdateDialog));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.img_update_info, "field 'imgUpdateInfo'");
        newUpdateDialog.imgUpdateInfo = Utils.castView(findRequiredView2, R.id.img_update_info, "field 'imgUpdateInfo'", ImageView.class);

        View findRequiredView3 = Utils.findRequiredView(view, R.id.rl_body, "field 'rlBody'");
        newUpdateDialog.rlBody = Utils.castView(findRequiredView3, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);

        View findRequiredView4 = Utils.findRequiredView(view, R.id.img_close, "field 'imgClose' and method 'onClick'");
        newUpdateDialog.imgClose = Utils.castView(findRequiredView4, R.id.img_close, "field 'imgClose'", ImageView.class);
        // The listener is attached even when onCreate later hides imgClose; a gone view receives
        // no clicks, so the handler is simply not reached.
        findRequiredView4.setOnClickListener(new CloseClickListener(newUpdateDialog));

    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
