/*
 * Binding class that ButterKnife.bind in SelectExportDialog locates by name; its constructor
 * requires the two export rows and the cancel text in the layout, stores each in the dialog's
 * public field and forwards their clicks to onClick.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class SelectExportDialog_ViewBinding implements Unbinder {
  public SelectExportDialog_ViewBinding(final SelectExportDialog dialog, View view) {
    // A missing or mistyped view fails here, with the quoted field description in the error.
    dialog.linearExportMp3 = Utils.castView(Utils.findRequiredView(view, R.id.linear_export_mp3, "field 'linearExportMp3' and method 'onClick'"), R.id.linear_export_mp3, "field 'linearExportMp3'", LinearLayout.class);
    // Debounced listeners drop a quick second tap, so one export is not started twice by a double
    // tap.
    dialog.linearExportMp3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        dialog.onClick(v);
      }
    });
    dialog.linearExportMp4 = Utils.castView(Utils.findRequiredView(view, R.id.linear_export_mp4, "field 'linearExportMp4' and method 'onClick'"), R.id.linear_export_mp4, "field 'linearExportMp4'", LinearLayout.class);
    dialog.linearExportMp4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        dialog.onClick(v);
      }
    });
    dialog.tvCancel = Utils.castView(Utils.findRequiredView(view, R.id.tvCancel, "field 'tvCancel' and method 'onClick'"), R.id.tvCancel, "field 'tvCancel'", TextView.class);
    dialog.tvCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        dialog.onClick(v);
      }
    });

  }

  /**
   * Empty: fields and click listeners stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
