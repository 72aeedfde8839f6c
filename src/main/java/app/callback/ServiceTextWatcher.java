/*
 * Keeps the service screen's pendingMessage in step with the input box, so it always holds the
 * full current text rather than only the changed part.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.yl.audio.wzzyypyrj.activity.ServiceNewActivity;

/**
 * 输入框变化 listener
 */
public final class ServiceTextWatcher implements TextWatcher {

    public final ServiceNewActivity activity;

    public ServiceTextWatcher(ServiceNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole sequence is copied on every change, including an empty string when the box is
        // cleared.
        activity.pendingMessage = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
