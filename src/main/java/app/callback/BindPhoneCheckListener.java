/*
 * Copies a checkbox's checked state into BindPhoneActivity's privacyAgreed flag, so the flag
 * always holds the user's latest agreement choice.
 */
package app.callback;

import android.widget.CompoundButton;

import com.android.yl.audio.wzzyypyrj.activity.BindPhoneActivity;

public final class BindPhoneCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BindPhoneActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.activity.privacyAgreed = z;
    }

    public BindPhoneCheckListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }
}
