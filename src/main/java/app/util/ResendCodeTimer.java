/*
 * Countdown for a resend-code label. Each second it shows the whole seconds left and keeps the
 * view unclickable; at the end it restores the retry text and makes it clickable.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class ResendCodeTimer extends CountDownTimer {
    public ResendCodeTimer(TextView textView, long duration) {
        super(duration, 1000);
        this.textView = textView;
    }

    public TextView textView;

    @Override
    public final void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText((millisUntilFinished / 1000) + " s");
    }

    @Override
    public final void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }
}
