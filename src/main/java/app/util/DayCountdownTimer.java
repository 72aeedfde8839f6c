/*
 * Countdown that splits the remaining time into days, hours, minutes and seconds, writes them into
 * four TextViews once a second, and tells an optional listener when it ends.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class DayCountdownTimer extends CountDownTimer {
    public DayCountdownTimer(TextView dayView, TextView hourView, TextView minuteView, TextView secondView, long duration) {
        // Duration is in milliseconds; the 1000 ms interval makes the views update about once a
        // second.
        super(duration, 1000);
        this.dayView = dayView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    public TextView dayView;
    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;
    public TimerFinishListener finishListener;

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 90061000 ms gives 1 day (86400000), 1 hour (3600000), 1 minute (60000) and 1
        // second, shown as 1天, 01, 01, 01.
        long day = millisUntilFinished / 86400000;
        long remaining = millisUntilFinished - day * 86400000;

        long hour = remaining / 3600000;
        remaining -= hour * 3600000;

        long minute = remaining / 60000;
        remaining -= minute * 60000;

        long second = remaining / 1000;

        // Hours, minutes and seconds are padded to two digits; the day count is not padded and
        // gets 天 appended.
        StringBuilder hourStr = hour < 10 ? androidx.activity.result.BuilderHelpers.stringBuilderOf("0") : androidx.activity.result.BuilderHelpers.stringBuilderOf("");
        hourStr.append(hour);

        StringBuilder miniute = minute < 10 ? androidx.activity.result.BuilderHelpers.stringBuilderOf("0") : androidx.activity.result.BuilderHelpers.stringBuilderOf("");
        miniute.append(minute);

        StringBuilder seconds = second < 10 ? androidx.activity.result.BuilderHelpers.stringBuilderOf("0") : androidx.activity.result.BuilderHelpers.stringBuilderOf("");
        seconds.append(second);
        dayView.setText(day + "天");
        hourView.setText("" + hourStr.toString());
        minuteView.setText("" + miniute.toString());
        secondView.setText("" + seconds.toString());
    }

    @Override
    public final void onFinish() {
        // Without a listener set through setOnTimerFinishListener, finishing changes nothing
        // beyond the last tick's display.
        if (finishListener != null) {
            finishListener.onTimerFinish();
        }
    }

    public interface TimerFinishListener {
        void onTimerFinish();
    }

    public void setOnTimerFinishListener(TimerFinishListener listener) {
        this.finishListener = listener;
    }
}
