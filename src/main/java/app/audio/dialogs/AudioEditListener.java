package app.audio.dialogs;

import com.android.yl.audio.wzzyypyrj.dialog.AudioCutDialog;
import com.android.yl.audio.wzzyypyrj.widget.AudioEditView;

/**
 * 音频剪辑视图的回调
 */
public final class AudioEditListener implements AudioEditView.OnEditListener {
    /**
     * This keeps the cut dialog whose edit view reports to it.
     */
    public final AudioCutDialog dialog;

    public AudioEditListener(final AudioCutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRangeChanged(final float start, final float end) {
        // The start and end labels follow the handles while they are dragged.
        this.dialog.updateRange(start, end);
    }
}
