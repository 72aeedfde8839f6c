/*
 * Turns looped playback on or off for the export screen. Turning it on is allowed only for a paid
 * or entitled user; otherwise it opens a pay dialog. Turning it off clears looping. The "循环播放"
 * event is recorded on every path except an empty payMoney.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.activity.EditExportActivity;
import com.android.yl.audio.wzzyypyrj.dialog.ToPayDialog;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;

import statistics.StatisticsUtils;
import app.util.ToastUtils;

public final class EditExportLoopSwitchListener implements CustomSwitch.OnSwitchChangeListener {
    public final EditExportActivity activity;

    public EditExportLoopSwitchListener(EditExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSwitchChanged(boolean isOn) {
        if (isOn) {
            // Any one of these grants looping: a paid work, a price of "0", or a free pass,
            // monthly card or trial.
            if (activity.isPaid
                    || "0".equals(activity.payMoney)
                    || ToastUtils.hasFreePass()
                    || ToastUtils.hasMonthlyCard()
                    || ToastUtils.hasTrial()) {
                // Playback is started first, so looping applies to the current track.
                if (!activity.isPlaying) {
                    activity.mediaBinder.play(
                            activity.musicPath, activity.musicTitle, activity.speaker, activity.headUrl);
                }
                activity.isLooping = true;
                activity.mediaBinder.setLooping(true);
                ToastUtils.showToast("已开启循环播放");
                StatisticsUtils.recordLoopEvent(activity.content, activity.speakerCode, activity.bgMusicName);
            } else {
                if (TextUtils.isEmpty(activity.payMoney)) {
                    // With no price there is nothing to charge, so it returns before the event is
                    // recorded.
                    return;
                }

                // payMoney is multiplied by 10 before formatting, so "1.5" becomes 15.0, which is
                // then rendered by decimalFormat.
                double finalPrice = Double.parseDouble(activity.payMoney) * 10;
                String price = activity.decimalFormat.format(finalPrice);
                activity.payDialog = new ToPayDialog(activity);
                activity.payDialog.setCancelable(true);
                activity.payDialog.price = price;
                activity.payDialog.setOnDismissListener(activity);
                activity.payDialog.setOnClickBottomListener(new ToPayDialog.OnPayListener() {

                    @Override
                    public void onCancel() {
                        // Cancelling only clears isLooping and closes the dialog.
                        activity.isLooping = false;
                        activity.payDialog.dismiss();
                    }

                    @Override
                    public void onPay() {
                        activity.exportType = 5;
                        EditExportActivity.startPayActivity(activity, 600);
                    }
                });
                activity.payDialog.show();
            }
        } else {
            // Turning the switch off clears isLooping and looping whether playing or paused.
            activity.isLooping = false;
            if (activity.mediaBinder != null) {
                activity.mediaBinder.setLooping(false);
            }
        }
        StatisticsUtils.recordEvent("循环播放");
    }
}
