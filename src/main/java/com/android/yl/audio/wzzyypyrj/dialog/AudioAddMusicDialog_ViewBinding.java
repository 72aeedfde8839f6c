/*
 * Connects AudioAddMusicDialog to its inflated layout. Each required view is looked up by id, cast
 * to its field type and assigned to the dialog's public field. Clicks on tvPlay and btnSave are
 * wrapped in ClickGuardListener and sent to the dialog's single onClick, which tells them apart by
 * view id. This constructor must run before onCreate reads the seek bars.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class AudioAddMusicDialog_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws if an id is absent from the layout, and the text strings name the
     * field or method in that error message.
     */
    public AudioAddMusicDialog_ViewBinding(final AudioAddMusicDialog audioAddMusicDialog, View view) {
        View playView = Utils.findRequiredView(view, R.id.tvPlay, "field 'tvPlay' and method 'onClick'");
        audioAddMusicDialog.tvPlay = Utils.castView(playView, R.id.tvPlay, "field 'tvPlay'", TextView.class);
        // tvPlay is both a field and a click target, so the same view is assigned and given a
        // listener.
        playView.setOnClickListener(new ClickGuardListener() {
            @Override
            public void onGuardedClick(View view) {
                audioAddMusicDialog.onClick(view);
            }
        });
        audioAddMusicDialog.seekbarAnchorVolume = Utils.castView(Utils.findRequiredView(view, R.id.seekbarAnchorVolume, "field 'seekbarAnchorVolume'"), R.id.seekbarAnchorVolume, "field 'seekbarAnchorVolume'", SeekBar.class);
        audioAddMusicDialog.tvAnchorVolume = Utils.castView(Utils.findRequiredView(view, R.id.tvAnchorVolume, "field 'tvAnchorVolume'"), R.id.tvAnchorVolume, "field 'tvAnchorVolume'", TextView.class);
        audioAddMusicDialog.seekbarBgVolume = Utils.castView(Utils.findRequiredView(view, R.id.seekbarBgVolume, "field 'seekbarBgVolume'"), R.id.seekbarBgVolume, "field 'seekbarBgVolume'", SeekBar.class);
        audioAddMusicDialog.tvBgVolume = Utils.castView(Utils.findRequiredView(view, R.id.tvBgVolume, "field 'tvBgVolume'"), R.id.tvBgVolume, "field 'tvBgVolume'", TextView.class);
        audioAddMusicDialog.seekbarTextDelay = Utils.castView(Utils.findRequiredView(view, R.id.seekbarTextDelay, "field 'seekbarTextDelay'"), R.id.seekbarTextDelay, "field 'seekbarTextDelay'", SeekBar.class);
        audioAddMusicDialog.tvTextDelay = Utils.castView(Utils.findRequiredView(view, R.id.tvTextDelay, "field 'tvTextDelay'"), R.id.tvTextDelay, "field 'tvTextDelay'", TextView.class);
        audioAddMusicDialog.seekbarMusicDelay = Utils.castView(Utils.findRequiredView(view, R.id.seekbarMusicDelay, "field 'seekbarMusicDelay'"), R.id.seekbarMusicDelay, "field 'seekbarMusicDelay'", SeekBar.class);
        audioAddMusicDialog.tvMusicDelay = Utils.castView(Utils.findRequiredView(view, R.id.tvMusicDelay, "field 'tvMusicDelay'"), R.id.tvMusicDelay, "field 'tvMusicDelay'", TextView.class);
        // btnSave has no field; only its click is bound.
        Utils.findRequiredView(view, R.id.btnSave, "method 'onClick'").setOnClickListener(new ClickGuardListener() {
            @Override
            public void onGuardedClick(View view) {
                audioAddMusicDialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
