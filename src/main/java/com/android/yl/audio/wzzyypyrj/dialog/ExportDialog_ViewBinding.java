/*
 * Wires the three rows of an ExportDialog: for each of WeChat, QQ and download-to-phone, the view
 * returned for its id is stored in the matching LinearLayout field and given a listener whose a
 * method forwards the tap to onClick. Keeping each view in a local lets one object serve as both
 * field value and listener host. The ids here must match those ExportDialog.onClick compares, or a
 * tap reaches onClick and is ignored.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ExportDialog_ViewBinding implements Unbinder {
    public ExportDialog_ViewBinding(ExportDialog exportDialog, View view) {
        View wechatView = Utils.findRequiredView(view, 2131231253, "field 'llWechat' and method 'onClick'");
        exportDialog.llWechat = Utils.castView(wechatView, 2131231253, "field 'llWechat'", LinearLayout.class);
        wechatView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                exportDialog.onClick(view);
            }
        });
        View qqView = Utils.findRequiredView(view, 2131231182, "field 'llQQ' and method 'onClick'");
        exportDialog.llQQ = Utils.castView(qqView, 2131231182, "field 'llQQ'", LinearLayout.class);
        qqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                exportDialog.onClick(view);
            }
        });
        View downloadPhoneView = Utils.findRequiredView(view, 2131231200, "field 'llDownloadPhone' and method 'onClick'");
        exportDialog.llDownloadPhone = Utils.castView(downloadPhoneView, 2131231200, "field 'llDownloadPhone'", LinearLayout.class);
        downloadPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                exportDialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
