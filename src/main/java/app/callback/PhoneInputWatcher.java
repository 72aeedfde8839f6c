/*
 * Updates the bind phone screen as the number is typed. Non-empty text shows the delete icon and
 * gives the bind button the active background with white text. Empty text hides the icon and
 * restores the grey background with text_666 colour. Only afterTextChanged does any work, so the
 * style follows the final text of each edit.
 */
package app.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.activity.BindPhoneActivity;

/**
 * Listener for PhoneInput
 */
public final class PhoneInputWatcher implements TextWatcher {

    public final BindPhoneActivity activity;

    public PhoneInputWatcher(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            activity.imgDel.setVisibility(View.VISIBLE);
            activity.btnBind.setBackground(AppCompatResources.getDrawable(activity, R.drawable.shape_conner44_ff5a5f));
            // The colour is read from the base context's resources.
            activity.btnBind.setTextColor(activity.getBaseContext().getResources().getColor(R.color.white));
        } else {
            // INVISIBLE keeps the icon's space, so the layout does not shift when the last
            // character is deleted.
            activity.imgDel.setVisibility(View.INVISIBLE);
            activity.btnBind.setBackground(AppCompatResources.getDrawable(activity, R.drawable.bg_conner44_eeeeee));
            activity.btnBind.setTextColor(activity.getBaseContext().getResources().getColor(R.color.text_666));
        }
    }
}
