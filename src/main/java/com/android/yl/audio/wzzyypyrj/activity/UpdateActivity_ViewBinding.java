/*
 * Connects UpdateActivity's annotated view fields to the inflated layout and wires its two
 * clickable views. The constructor looks up each view in source by id and assigns the typed result
 * to the matching public field on the target. For llBack and btnDownload it also attaches a
 * listener object that forwards clicks to UpdateActivity.onClick. All of this runs once in the
 * constructor, so the fields are set before any click can arrive.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpdateActivity_ViewBinding implements Unbinder {
    public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
        View view;
        // One looked-up view receives both the field and the click listener, which is why it is
        // kept in view rather than looked up again.
        view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new UpdateBackClickListener(target));
        target.title = Utils.castView(
                Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title,
                "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(
                Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn'"),
                R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
        target.tvVersionCode = Utils.castView(
                Utils.findRequiredView(source, R.id.tvVersionCode, "field 'tvVersionCode'"),
                R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
        target.tvUpdateInfo = Utils.castView(
                Utils.findRequiredView(source, R.id.tvUpdateInfo, "field 'tvUpdateInfo'"),
                R.id.tvUpdateInfo, "field 'tvUpdateInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'onClick'");
        target.btnDownload = Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", Button.class);
        view.setOnClickListener(new UpdateDownloadClickListener(target));
        target.progressBar = Utils.castView(
                Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"),
                R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvUpdateText = Utils.castView(
                Utils.findRequiredView(source, R.id.tvUpdateText, "field 'tvUpdateText'"),
                R.id.tvUpdateText, "field 'tvUpdateText'", TextView.class);
        target.imgIcon = Utils.castView(
                Utils.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'"),
                R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    }

    /**
     * Leaves the target's fields and listeners in place; nothing is released here.
     */
    @Override
    public void unbind() {
    }
}
