/*
 * Runnable that calls finish() on the activity given to its constructor each time it is run.
 */
package app.core;

import android.app.Activity;

public final class FinishActivityTask implements Runnable {

    public final Activity activity;

    public FinishActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
