/*
 * Progress dialog of the long jobs (synthesis, joining, optimising, exports, downloads): a title
 * line, a progress bar and the percentage. Callers set message before show and call setProgress
 * from 0 to 100 as the job goes on; whoever runs the job dismisses it.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.base.BaseDialog;

public class CircleDialog extends BaseDialog {
    /**
     * The title line, for example "正在合成" or "MP4导出中...". An empty one shows "处理中".
     */
    public String message;
    /**
     * Another name some callers give the title line (AudioAddMusicDialog); message wins when both
     * are set.
     */
    public String title;
    public TextView tvTitle;
    public ProgressBar progressBar;
    public TextView tvProgress;
    /**
     * The last value given to setProgress. It is kept so a value set before the views exist is
     * shown once the dialog is created.
     */
    public int progress = 0;

    public CircleDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_circle);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        progressBar.setMax(100);
        refreshViews();
    }

    @Override
    public void show() {
        super.show();
        // The message may have changed since the last show.
        refreshViews();
    }

    /**
     * Values are kept within 0..100, so -5 shows 0% and 120 shows 100%.
     */
    public void setProgress(int value) {
        if (value < 0) {
            value = 0;
        } else if (value > 100) {
            value = 100;
        }
        this.progress = value;
        if (progressBar != null) {
            progressBar.setProgress(value);
        }
        if (tvProgress != null) {
            tvProgress.setText(value + "%");
        }
    }

    public final void refreshViews() {
        if (tvTitle == null) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            tvTitle.setText(message);
        } else if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("处理中");
        }
        setProgress(progress);
    }
}
