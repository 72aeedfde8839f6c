/*
 * Watches the input field of LiveVoiceTextActivity. After each edit it shows the character count
 * and saves the draft under cacheLiveText, the key that LiveRemindListener and
 * SubmitLiveWorkConsumer clear. The two earlier callbacks do nothing.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.android.yl.audio.wzzyypyrj.activity.LiveVoiceTextActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import app.util.SpUtils;
import app.util.ToastUtils;

public final class LiveTextWatcher implements TextWatcher {
    public final LiveVoiceTextActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public LiveTextWatcher(LiveVoiceTextActivity liveVoiceTextActivity) {
        activity = liveVoiceTextActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = activity.etInput;
        if (editText == null) {
            return;
        }
        // The count uses the text after ToastUtils.cleanText, while the draft cached below is the
        // raw field text.
        int length = ToastUtils.cleanText(editText.getText().toString()).length();
        activity.tvTextNumber.setText(length + "");
        SpUtils.putString2(BaseApplication.appContext, "cacheLiveText", activity.etInput.getText().toString());
    }
}
