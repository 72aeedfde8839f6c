package app.click;

import android.view.View;

/**
 * The flag is static, so one accepted click blocks every guarded listener until the posted reset
 * runs.
 */
public abstract class ClickGuardListener implements View.OnClickListener {
    public static boolean clickEnabled = true;

    public abstract void onGuardedClick(View view);

    @Override
    public final void onClick(View v) {
        if (clickEnabled) {
            clickEnabled = false;
            // Re-enable clicks once the view has processed its pending messages
            v.post(ClickGuardReset.INSTANCE);
            onGuardedClick(v);
        }
    }
}
