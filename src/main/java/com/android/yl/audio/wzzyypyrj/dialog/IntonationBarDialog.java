/*
 * Adjusts intonation with a RulerSeekBar whose progress of 0 to 200 is shown as progress minus
 * 100, so 100 means 0. Callers set progress before the dialog is created. Seek changes go through
 * IntonationSeekListener, the default button resets to 100, and confirm passes the value to a
 * MakeNewFragment through its IntonationConfirmListener.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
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

import app.audio.dialogs.IntonationSeekListener;

public class IntonationBarDialog extends BaseDialog {
    @BindView(R.id.btn_sure)
    public Button btnSure;
    public IntonationListener listener;
    @BindView(R.id.ruler_seekbar)
    public RulerSeekBar rulerSeekbar;
    @BindView(R.id.tv_default_speed)
    public TextView tvDefaultSpeed;
    @BindView(R.id.tv_number)
    public TextView tvNumber;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Seek position read by onCreate and by the confirm path; the confirmed intonation is this
     * value minus 100.
     */
    public int progress = 0;

    public interface IntonationListener {
    }

    public IntonationBarDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427470);
        ButterKnife.bind(this);
        this.tvTitle.setText("语调调整");
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(80);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = -1;
            dialogWindow.setAttributes(lp);
        }
        this.rulerSeekbar.setRulerCount(0);
        this.rulerSeekbar.setRulerWidth(0);
        this.rulerSeekbar.setShowTopOfThumb(false);
        int i = this.progress;
        // Progress outside 0..200 puts the bar at 100 and shows 0. Otherwise, for example with
        // progress 130, the bar sits at 130 and the label reads 30.
        if (i < 0 || i > 200) {
            this.rulerSeekbar.setProgress(100);
            this.tvNumber.setText(String.valueOf(0));
        } else {
            this.rulerSeekbar.setProgress(i);
            this.tvNumber.setText(String.valueOf(this.progress - 100));
        }
        this.rulerSeekbar.setOnSeekBarChangeListener(new IntonationSeekListener(this));
    }

    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        // tv_cancel only dismisses. The default button resets to 100 without dismissing. btn_sure
        // does nothing when no listener is set.
        if (id != R.id.btn_sure) {
            if (id == R.id.tv_cancel) {
                dismiss();
            } else if (id == R.id.tv_default_speed) {
                this.progress = 100;
                this.rulerSeekbar.setProgress(100);
                this.tvNumber.setText(String.valueOf(this.progress - 100));
            }
        } else if (this.listener != null) {
            // The listener must be a MakeNewFragment.IntonationConfirmListener. Dismissing first
            // loses nothing because progress is a plain field read afterwards: progress 70 gives
            // the fragment intonation -30, and its label gets the prefix followed by -30.
            MakeNewFragment.IntonationConfirmListener confirmListener = (MakeNewFragment.IntonationConfirmListener) this.listener;
            confirmListener.dialog.dismiss();
            MakeNewFragment fragment = confirmListener.fragment;
            fragment.intonation = confirmListener.dialog.progress - 100;
            fragment.tvIntonation.setText(new StringBuilder("语调")
                    .append(String.valueOf(confirmListener.fragment.intonation)).toString());
            MakeNewFragment currentFragment = confirmListener.fragment;
            int intonation = currentFragment.intonation;
            // The fragment refreshes only when its needRefresh flag is set.
            if (currentFragment.needRefresh) {
                currentFragment.refresh();
            }
        }
    }

    public void setOnClickBottomListener(IntonationListener listener) {
        this.listener = listener;
    }
}
