/*
 * Wires an EditExportActivity to its inflated layout. The constructor finds each required view
 * under source by resource id, casts it to its widget type and stores it in the matching field of
 * target. Four of those views, tvRightBtn, progressBar, llPlay and llExport, also get a debouncing
 * listener. Every one of those listeners calls the same target.onClick, so that method must branch
 * on the view it receives. All lookups are required, so the layout must hold every id before this
 * runs.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;

public class EditExportActivity_ViewBinding implements Unbinder {
  public EditExportActivity_ViewBinding(final EditExportActivity target, View source) {
    // If an id is missing, findRequiredView throws IllegalStateException quoting the description
    // string, and castView throws if the view has another class; either way the constructor stops
    // and leaves the later fields null.
    target.llBack = Utils.castView(Utils.findRequiredView(source, 2131231188, "field 'llBack'"), 2131231188, "field 'llBack'", LinearLayout.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // The looked-up view is kept in the local view so one object is both cast into the field and
    // given its listener; the same local is reused for each clickable view below.
    View view = Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = Utils.castView(view, 2131231753, "field 'tvRightBtn'", TextView.class);
    view.setOnClickListener(new TvRightBtnClickListener(target));
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"), 2131231234, "field 'llPublicTitle'", LinearLayout.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, 2131231622, "field 'tvContent'"), 2131231622, "field 'tvContent'", TextView.class);
    target.switchLooping = Utils.castView(Utils.findRequiredView(source, 2131231502, "field 'switchLooping'"), 2131231502, "field 'switchLooping'", CustomSwitch.class);
    target.imgHead = Utils.castView(Utils.findRequiredView(source, 2131231009, "field 'imgHead'"), 2131231009, "field 'imgHead'", ImageView.class);
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, 2131231024, "field 'imgPlay'"), 2131231024, "field 'imgPlay'", ImageView.class);
    // Setting a click listener also makes the ProgressBar clickable, so taps on it reach
    // target.onClick like the other three.
    view = Utils.findRequiredView(source, 2131231344, "field 'progressBar' and method 'onClick'");
    target.progressBar = Utils.castView(view, 2131231344, "field 'progressBar'", ProgressBar.class);
    view.setOnClickListener(new ProgressBarClickListener(target));
    view = Utils.findRequiredView(source, 2131231230, "field 'llPlay' and method 'onClick'");
    target.llPlay = Utils.castView(view, 2131231230, "field 'llPlay'", LinearLayout.class);
    view.setOnClickListener(new LlPlayClickListener(target));
    target.relativeHead = Utils.castView(Utils.findRequiredView(source, 2131231368, "field 'relativeHead'"), 2131231368, "field 'relativeHead'", RelativeLayout.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, 2131231698, "field 'tvName'"), 2131231698, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, 2131231201, "field 'llExport' and method 'onClick'");
    target.llExport = Utils.castView(view, 2131231201, "field 'llExport'", LinearLayout.class);
    view.setOnClickListener(new LlExportClickListener(target));
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, 2131231776, "field 'tvStartTime'"), 2131231776, "field 'tvStartTime'", TextView.class);
    target.seekbarProgress = Utils.castView(Utils.findRequiredView(source, 2131231443, "field 'seekbarProgress'"), 2131231443, "field 'seekbarProgress'", SeekBar.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, 2131231642, "field 'tvEndTime'"), 2131231642, "field 'tvEndTime'", TextView.class);
  }

  /**
   * unbind resets nothing: fields and listeners set in the constructor stay in place after it is
   * called.
   */
  @Override
  public void unbind() {
  }
}
