/*
 * Caps the make-text input at 20000 characters, shows its current length and saves the text under
 * cacheMakeText after each edit.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.fragment.MakeFragment;

/**
 * 输入文字的监听器。
 */
public final class MakeTextWatcher implements TextWatcher {
  public final MakeFragment makeFragment;

  public MakeTextWatcher(MakeFragment makeFragment) {
    this.makeFragment = makeFragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // 空方法
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // 空方法
  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (makeFragment.etInput == null) {
      return;
    }
    // Calling setText here fires afterTextChanged again, but on that pass the length is exactly
    // 20000, so nothing is cut twice. Pasting 20005 characters keeps the first 20000 and puts the
    // cursor at the end.
    if (editable.length() > 20000) {
      String cutStr = editable.toString().substring(0, 20000);
      makeFragment.etInput.setText(cutStr);
      makeFragment.etInput.setSelection(20000);
    }
    makeFragment.tvTextNumber.setText("字数 " + makeFragment.etInput.getText().length());
    SpUtils.putString2(BaseApplication.appContext,
        "cacheMakeText", makeFragment.etInput.getText().toString());
  }
}
