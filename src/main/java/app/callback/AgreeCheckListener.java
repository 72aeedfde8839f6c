package app.callback;

import android.widget.CompoundButton;

import com.android.yl.audio.wzzyypyrj.activity.LoginActivity;

/**
 * The login page's privacy checkbox: privacyChecked follows its state, and the login buttons
 * refuse to go on while it is false.
 */
public final class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public AgreeCheckListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.privacyChecked = isChecked;
    }
}
