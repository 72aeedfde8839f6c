/*
 * Advances MakeNewFragment's progressCount by one each second, sending message 200 after each
 * step, until it reaches progressMax.
 */
package com.android.yl.audio.app.fragment.main;

public final class ProgressTicker implements Runnable {
    public final MakeNewFragment fragment;

    public ProgressTicker(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            // Advance the progress by one step per second until the maximum is reached
            while (true) {
                MakeNewFragment makeNewFragment = this.fragment;
                // The check runs before sleeping, so a count already at the maximum returns at
                // once; starting from 3 with a maximum of 5, it ticks twice over about two
                // seconds.
                if (makeNewFragment.progressCount >= makeNewFragment.progressMax) {
                    return;
                }
                Thread.sleep(1000);
                MakeNewFragment current = this.fragment;
                current.progressCount++;
                current.handler.sendEmptyMessage(200);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
