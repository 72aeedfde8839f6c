/*
 * Handles the loop-play switch on the voice detail screen. Expired audio shows a tip and stops
 * there. Turning the switch on is allowed when the item is paid, priced "0", or any of the
 * ToastUtils status checks passes; the code then prepares playback if nothing is loading, enables
 * looping, and reports the event. Otherwise a pay dialog opens instead. Turning the switch off
 * clears looping.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.activity.VoiceDetailActivity;
import com.android.yl.audio.wzzyypyrj.dialog.ToPayDialog;
import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;

import app.util.ToastUtils;

import statistics.StatisticsUtils;

public final class LoopSwitchListener implements CustomSwitch.OnCheckedListener  {

    public final VoiceDetailActivity activity;

    public LoopSwitchListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean on) {
        // Expiry is checked before the on/off branch, so for expired audio even turning the switch
        // off changes nothing.
        if (ToastUtils.isExpired(activity.audioUpdateTime)) {
            activity.showExpiredTip();
            return;
        }
        if (on) {

            //循环播放 开通判断
            if (activity.paid || "0".equals(activity.payMoney) || ToastUtils.isVip() || ToastUtils.isTrial() || ToastUtils.isBlocked()) {
                // Playback is prepared only when the activity is not already loading; looping is
                // enabled in either case.
                if (!activity.loading) {
                    activity.mediaBinder.prepare(activity.musicPath, activity.musicTitle, activity.userName, activity.headUrl);
                }
                activity.looping = true;
                activity.mediaBinder.setLooping(true);
                ToastUtils.showToast("已开启循环播放");

                StatisticsUtils.reportLoopPlay(activity.content, activity.speakerCode, activity.bgMusicName);
            } else {
                // An empty price opens no dialog, which also keeps parseDouble from receiving an
                // empty string, since that throws NumberFormatException.
                if (TextUtils.isEmpty(activity.payMoney)) {
                    return;
                }
                // The price is multiplied by 10 before formatting; for example, payMoney "1.5"
                // becomes 15.0 and is shown through decimalFormat.
                double priceDouble = Double.parseDouble(activity.payMoney) * 10;
                String price = activity.decimalFormat.format(priceDouble);
                activity.payDialog = new ToPayDialog(activity);
                activity.payDialog.setCancelable(true);
                activity.payDialog.price = price;
                activity.payDialog.setOnDismissListener(activity);
                activity.payDialog.setOnClickBottomListener(new ToPayDialog.OnPayListener() {
                    @Override
                    public void onPay() {
                        // exportType is set before startPayActivity, so it is already 5 when the
                        // payment screen is launched with request code 600.
                        activity.exportType = 5;
                        VoiceDetailActivity.startPayActivity(activity, 600);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the dialog resets looping to false before dismissing it.
                        activity.looping = false;
                        activity.payDialog.dismiss();
                    }
                });
                activity.payDialog.show();
            }

        } else {
            // Turning the switch off clears looping whether playback is running, paused or
            // stopped.
            //关闭循环播放
            activity.looping = false;
            // The flag above is cleared first, so looping is false even when no mediaBinder is
            // present.
            if (activity.mediaBinder != null) {
                activity.mediaBinder.setLooping(false);
            }
        }
    }
}
