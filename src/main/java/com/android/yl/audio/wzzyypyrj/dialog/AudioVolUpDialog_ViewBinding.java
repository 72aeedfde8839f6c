package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class AudioVolUpDialog_ViewBinding implements Unbinder {
    public AudioVolUpDialog_ViewBinding(final AudioVolUpDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View tvPlayView = Utils.findRequiredView(view, R.id.tvPlay, "field 'tvPlay' and method 'onClick'");
        dialog.tvPlay = Utils.castView(tvPlayView, R.id.tvPlay, "field 'tvPlay'", TextView.class);
        tvPlayView.setOnClickListener(new ClickGuardListener() {
            @Override
            public void onGuardedClick(View view) {
                dialog.onClick(view);
            }
        });
        dialog.tvVolume = Utils.castView(Utils.findRequiredView(view, R.id.tvVolume, "field 'tvVolume'"), R.id.tvVolume, "field 'tvVolume'", TextView.class);
        dialog.seekbarVolume = Utils.castView(Utils.findRequiredView(view, R.id.seekbarVolume, "field 'seekbarVolume'"), R.id.seekbarVolume, "field 'seekbarVolume'", SeekBar.class);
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
