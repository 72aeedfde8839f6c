/*
 * After each edit to the dubbing text input, it toggles the AI-create button, cuts the text to
 * 20000 characters, shows the character count and saves the text in preferences.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.app.fragment.main.MakeNewFragment;

import app.util.SpUtils;

public final class InputTextWatcher implements TextWatcher {

    public final MakeNewFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Does nothing once the fragment's input view is gone.
        if (fragment.etInput == null) {
            return;
        }

        if (editable.length() == 0) {
            fragment.tvAiCreate.setVisibility(View.GONE);
        } else {
            fragment.tvAiCreate.setVisibility(View.VISIBLE);
        }

        if (editable.length() > 20000) {
            // This setText runs the watcher again with exactly 20000 characters, which passes
            // without cutting; setSelection puts the cursor at the end. Pasting 20005 characters
            // keeps the first 20000.
            fragment.etInput.setText(editable.toString().substring(0, 20000));
            fragment.etInput.setSelection(20000);
        }

        // Reads the length from the view rather than from editable, so it shows the count after
        // any cut.
        fragment.tvTextNumber.setText("字数 " + fragment.etInput.getText().length());
        // 保存最后输入的配音文案
        SpUtils.putString2(
                BaseApplication.appContext,
                "cacheMakeText",
                fragment.etInput.getText().toString());
    }

    public InputTextWatcher(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

}
