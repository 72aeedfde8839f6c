package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import com.android.yl.audio.wzzyypyrj.widget.AudioEditView;

import butterknife.Unbinder;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class AudioCutDialog_ViewBinding implements Unbinder {
    public AudioCutDialog_ViewBinding(final AudioCutDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        dialog.audioEditView = Utils.castView(Utils.findRequiredView(view, R.id.audioEditView, "field 'audioEditView'"), R.id.audioEditView, "field 'audioEditView'", AudioEditView.class);
        dialog.tvStartTime = Utils.castView(Utils.findRequiredView(view, R.id.tvStartTime, "field 'tvStartTime'"), R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        dialog.tvEndTime = Utils.castView(Utils.findRequiredView(view, R.id.tvEndTime, "field 'tvEndTime'"), R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        View tvPlayView = Utils.findRequiredView(view, R.id.tvPlay, "field 'tvPlay' and method 'onClick'");
        dialog.tvPlay = Utils.castView(tvPlayView, R.id.tvPlay, "field 'tvPlay'", TextView.class);
        tvPlayView.setOnClickListener(new ClickGuardListener() {
            @Override
            public void onGuardedClick(View view) {
                dialog.onClick(view);
            }
        });
        // The save button is not kept in a field; only its click listener is attached.
        Utils.findRequiredView(view, R.id.btnSave, "method 'onClick'").setOnClickListener(new ClickGuardListener() {
            @Override
            public void onGuardedClick(View view) {
                dialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
