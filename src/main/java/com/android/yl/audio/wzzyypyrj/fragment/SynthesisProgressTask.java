package com.android.yl.audio.wzzyypyrj.fragment;

/**
 * Moves the synthesis progress of a whole-text request along while its audio downloads: one step
 * of doneCount a second, message 200 redraws the circle dialog, until doneCount reaches
 * totalTtsTime (the reply's ttstime). The download's end sets doneCount to the total, which also
 * ends this loop; the handler shows at most 99 while the dialog is open.
 */
public final class SynthesisProgressTask implements Runnable {
    public final MakeFragment fragment;

    public SynthesisProgressTask(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            while (fragment.doneCount < fragment.totalTtsTime) {
                Thread.sleep(1000);
                // The circle dialog closing (finished, failed or cancelled) ends the ticking.
                if (fragment.circleDialog == null || !fragment.circleDialog.isShowing()) {
                    return;
                }
                fragment.doneCount++;
                fragment.messageHandler.sendEmptyMessage(200);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
