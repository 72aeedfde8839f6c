/*
 * Binding class that ButterKnife.bind in StorageDialogFragment locates by name; it fills the
 * content, cancel and sure fields from the layout and sends taps on the two buttons to onClick.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class StorageDialogFragment_ViewBinding implements Unbinder {
  public StorageDialogFragment_ViewBinding(final StorageDialogFragment dialog, View view) {
    // The content text gets a field only, with no click handler.
    dialog.tvContent = Utils.castView(Utils.findRequiredView(view, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'", TextView.class);
    dialog.tvCancel = Utils.castView(Utils.findRequiredView(view, R.id.tvCancel, "field 'tvCancel' and method 'onClick'"), R.id.tvCancel, "field 'tvCancel'", TextView.class);
    // Debounced, so a rapid double tap reaches onClick once.
    dialog.tvCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        dialog.onClick(v);
      }
    });
    dialog.tvSure = Utils.castView(Utils.findRequiredView(view, R.id.tvSure, "field 'tvSure' and method 'onClick'"), R.id.tvSure, "field 'tvSure'", TextView.class);
    dialog.tvSure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        dialog.onClick(v);
      }
    });

  }

  /**
   * Empty, so unbind leaves every bound field and listener as it was.
   */
  @Override
  public void unbind() {
  }
}
