/*
 * Binding class that ButterKnife.bind in SeekbarDialog locates by name: its constructor fills the
 * dialog's public view fields from the inflated layout and routes clicks on the default, confirm
 * and cancel views to onViewClicked. Every lookup is required, so a layout missing any of these
 * ids fails at bind time, with the quoted field description in the message.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.seekbar.RulerSeekBar;

public class SeekbarDialog_ViewBinding implements Unbinder {
  public SeekbarDialog_ViewBinding(final SeekbarDialog dialog, View view) {
    dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
    dialog.rulerSeekbar = Utils.castView(Utils.findRequiredView(view, R.id.rulerSeekbar, "field 'rulerSeekbar'"), R.id.rulerSeekbar, "field 'rulerSeekbar'", RulerSeekBar.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.tvDefaultSpeed, "field 'tvDefaultSpeed' and method 'onViewClicked'");
    dialog.tvDefaultSpeed = Utils.castView(view2, R.id.tvDefaultSpeed,"field 'tvDefaultSpeed'",TextView.class);
    // The debouncing wrapper drops a rapid second click, so a double tap on confirm runs
    // onViewClicked once.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
    view2 = Utils.findRequiredView(view, R.id.btnSure, "field 'btnSure' and method 'onViewClicked'");
    dialog.btnSure = Utils.castView(view2, R.id.btnSure,"field 'btnSure'",Button.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });
    dialog.tvNumber = Utils.castView(Utils.findRequiredView(view, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'", TextView.class);
    // Cancel has no field in the dialog; only its click handler is attached.
    Utils.findRequiredView(view, R.id.tvCancel, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        dialog.onViewClicked(v);
      }
    });

  }

  /**
   * Nothing to release: the dialog's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
