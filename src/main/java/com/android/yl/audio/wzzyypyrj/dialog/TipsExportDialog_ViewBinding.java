/*
 * Binds the four views of the export prompt to TipsExportDialog's fields and attaches debouncing
 * listeners to the close icon and the open-vip button. The open-vip listener calls onClick, which
 * branches on the view id. A missing or wrongly typed view makes binding throw, with the field
 * named in the message.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TipsExportDialog_ViewBinding implements Unbinder {
    public TipsExportDialog_ViewBinding(TipsExportDialog tipsExportDialog, View rootView) {
        View titleView = Utils.findRequiredView(rootView, R.id.tv_title, "field 'tvTitle'");
        tipsExportDialog.tvTitle = Utils.castView(titleView, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View cancelView = Utils.findRequiredView(rootView, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        tipsExportDialog.imgCancel = Utils.castView(cancelView, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        // The close icon gets ImgCancelClickListener, a different class from
        // ImgCancelRulesClickListener, which takes the rules sheet.
        cancelView.setOnClickListener(new ImgCancelClickListener(tipsExportDialog));
        View messageView = Utils.findRequiredView(rootView, R.id.tv_message, "field 'tvMessage'");
        tipsExportDialog.tvMessage = Utils.castView(messageView, R.id.tv_message, "field 'tvMessage'", TextView.class);
        View openVipView = Utils.findRequiredView(rootView, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onClick'");
        tipsExportDialog.tvOpenVip = Utils.castView(openVipView, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
        openVipView.setOnClickListener(new TvOpenVipClickListener(tipsExportDialog));
    }

    @Override
    public void unbind() {
    }
}
