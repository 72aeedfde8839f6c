/*
 * Copies a user's seek bar drags into one audio split model's pause time and the row's label,
 * offset by one so progress 0 stores and shows 1 with the 秒 suffix.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.bean.AudioSplitModel;

//间隔listener
public final class PauseSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioSplitModel model;
    public final AudioSplitRecycleAdapter.ViewHolder holder;


    public PauseSeekListener(AudioSplitModel model, AudioSplitRecycleAdapter.ViewHolder holder) {
        this.model = model;
        this.holder = holder;
    }


    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user are ignored, so setting progress from code leaves the model
        // and label alone.
        if (fromUser) {
            model.setPauseTime(progress + 1);
            holder.tvPause.setText(progress + 1 + "秒");
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
