/*
 * Looks up each view that VoiceDetailActivity uses in its inflated layout and assigns it to the
 * activity's public field, passing each field's widget class, including the app's own
 * CustomSwitch. Five views (back, progress bar, play, export and make) also get their own listener
 * class, and each listener forwards the tap to the activity's single onClick method. Every lookup
 * passes the root view, the resource id and a description naming the field, plus the onClick
 * handler for clickable views. The same id goes to both helper calls on each line.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;
import butterknife.internal.Utils;

public class VoiceDetailActivity_ViewBinding implements Unbinder {
    public VoiceDetailActivity_ViewBinding(VoiceDetailActivity target, View source) {
        // A clickable view is looked up once into a local, so the same View object gets both the
        // field assignment and the listener.
        View backView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new VoiceDetailBackListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'",
                TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn,
                "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"),
                R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content,
                "field 'tvContent'", TextView.class);
        target.switchLooping = Utils.castView(Utils.findRequiredView(source, R.id.switch_looping, "field 'switchLooping'"),
                R.id.switch_looping, "field 'switchLooping'", CustomSwitch.class);
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head,
                "field 'imgHead'", ImageView.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play,
                "field 'imgPlay'", ImageView.class);
        // The progress bar is clickable too, unlike the seek bar further down, which is bound only
        // as a field.
        View progressView = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar' and method 'onClick'");
        target.progressBar = Utils.castView(progressView, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        progressView.setOnClickListener(new VoiceDetailProgressListener(target));
        View playView = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onClick'");
        target.llPlay = Utils.castView(playView, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        playView.setOnClickListener(new VoiceDetailPlayListener(target));
        target.relativeHead = Utils.castView(Utils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"),
                R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'",
                TextView.class);
        // All five listeners hand the clicked view to one onClick(View), so the view passed in is
        // the only thing that tells these buttons apart.
        View exportView = Utils.findRequiredView(source, R.id.ll_export, "field 'llExport' and method 'onClick'");
        target.llExport = Utils.castView(exportView, R.id.ll_export, "field 'llExport'", LinearLayout.class);
        exportView.setOnClickListener(new VoiceDetailExportListener(target));
        View makeView = Utils.findRequiredView(source, R.id.ll_make, "field 'llMake' and method 'onClick'");
        target.llMake = Utils.castView(makeView, R.id.ll_make, "field 'llMake'", LinearLayout.class);
        makeView.setOnClickListener(new VoiceDetailMakeListener(target));
        // The start time, seek bar and end time are bound as fields only; this binding attaches no
        // listener to them.
        target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"),
                R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.seekbarProgress = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_progress, "field 'seekbarProgress'"),
                R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
        target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time,
                "field 'tvEndTime'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
