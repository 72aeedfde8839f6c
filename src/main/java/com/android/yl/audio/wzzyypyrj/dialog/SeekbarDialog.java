/*
 * Bottom-sheet dialog for choosing a speech speed on a ruler seek bar, where a bar position is
 * shown and stored shifted down by 100, so position 100 means speed 0. The caller sets speedValue
 * and a listener before showing it; onCreate binds the views, pins the window full-width to the
 * bottom and seeds the bar and label. Confirm writes the speed into the owning fragment, cancel
 * just closes, and the default button returns the bar to 100.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;
import com.android.yl.audio.wzzyypyrj.seekbar.RulerSeekBar;

import app.audio.dialogs.SeekbarProgressListener;

public class SeekbarDialog extends BaseDialog {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.rulerSeekbar)
    public RulerSeekBar rulerSeekbar;
    @BindView(R.id.tvDefaultSpeed)
    public TextView tvDefaultSpeed;
    @BindView(R.id.btnSure)
    public Button btnSure;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    /**
     * Raw bar position, read in onCreate, so it must be set before the dialog is first shown.
     */
    public int speedValue;
    public OnClickBottomListener listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wzzyypyrj_layout_speed_bottom_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = androidx.activity.result.BuilderHelpers.paddedWindowAttributes(window, 0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        rulerSeekbar.setRulerCount(0);
        rulerSeekbar.setRulerWidth(0);//设置刻度宽度
        rulerSeekbar.setShowTopOfThumb(false);
        // Values outside 0 to 200 fall back to the midpoint: 250 gives progress 100 and label "0",
        // while 150 gives progress 150 and label "50".
        if (speedValue >= 0 && speedValue <= 200) {
            rulerSeekbar.setProgress(speedValue);
            tvNumber.setText(String.valueOf(speedValue - 100));
        } else {
            rulerSeekbar.setProgress(100);
            tvNumber.setText(String.valueOf(0));
        }

        rulerSeekbar.setOnSeekBarChangeListener(new SeekbarProgressListener(this));
    }

    public SeekbarDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
    }


    @OnClick({R.id.btnSure, R.id.tvCancel, R.id.tvDefaultSpeed})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btnSure:
                if (listener != null) {
                    // The listener interface declares no methods; this cast gives access to the
                    // dialog and fragment it carries.
                    MakeNewFragment.SpeedDialogListener sure = (MakeNewFragment.SpeedDialogListener) listener;
                    sure.dialog.dismiss();
                    MakeNewFragment fragment = sure.fragment;

                    // speedValue 150 becomes speechSpeed 50; 0 becomes -100.
                    fragment.speechSpeed = sure.dialog.speedValue - 100;
                    fragment.tv_speed_of_speech
                            .setText("语速" + String.valueOf(sure.fragment.speechSpeed));

                    // Restarting only while playing makes the new speed audible at once.
                    if (fragment.isPlaying) {
                        fragment.restartPlay();
                    }
                }
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            // Keeps the dialog open; the fragment sees nothing until confirm.
            case R.id.tvDefaultSpeed:
                speedValue = 100;
                rulerSeekbar.setProgress(100);
                tvNumber.setText(String.valueOf(speedValue - 100));
                break;
        }
    }

    /**
     * 设置监听器。
     *
     * @param listener
     */
    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    public interface OnClickBottomListener {
    }
}
