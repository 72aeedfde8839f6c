/*
 * Mirrors a SeekBar into a SeekbarDialog: each change is stored raw in speedValue and shown offset
 * by 100, so progress 150 displays as 50 and 0 as -100.
 */
package app.audio.dialogs;

import android.widget.SeekBar;

import com.android.yl.audio.wzzyypyrj.dialog.SeekbarDialog;

public final class SeekbarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekbarDialog dialog;

    public SeekbarProgressListener(final SeekbarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
        // 记录进度值
        this.dialog.speedValue = progress;
        // 进度减去 100 后显示到控件
        this.dialog.tvNumber.setText(String.valueOf(progress - 100));
    }

    /**
     * Touch start and stop need no handling; only value changes matter.
     */
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
