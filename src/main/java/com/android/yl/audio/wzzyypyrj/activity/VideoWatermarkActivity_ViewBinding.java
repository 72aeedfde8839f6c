/*
 * Assigns VideoWatermarkActivity's fields from the views in its inflated layout and connects the
 * back and export views to the activity's onViewClicked. Each lookup passes Utils helpers the
 * root view, the resource id, a description naming the field (and the handler, where there is one)
 * and the field's widget class.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import butterknife.internal.Utils;

public class VideoWatermarkActivity_ViewBinding implements Unbinder {
    public VideoWatermarkActivity_ViewBinding(VideoWatermarkActivity target, View source) {
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Only ll_back and tv_export get click listeners. Both forward to the same onViewClicked,
        // which tells them apart by view id.
        backView.setOnClickListener(new VideoWatermarkBackListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'",
                TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn,
                "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"),
                R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input,
                "field 'etInput'", EditText.class);
        View exportView = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = Utils.castView(exportView, R.id.tv_export, "field 'tvExport'", TextView.class);
        exportView.setOnClickListener(new VideoWatermarkExportListener(target));
    }

    @Override
    public void unbind() {
    }
}
