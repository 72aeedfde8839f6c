/*
 * Keeps ReportActivity's tvNum counter showing the current text length against 200, e.g. "37/200";
 * only afterTextChanged does any work.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;

public final class ReportTextCounter implements TextWatcher {
    public final ReportActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ReportTextCounter(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The count is taken after each edit; this watcher shows the limit but does not enforce
        // it.
        int length = editable.length();
        this.activity.tvNum.setText(length + "/200");
    }
}
