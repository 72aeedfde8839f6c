/*
 * Binds an EditVoiceActivity to its layout in one constructor pass. Each required view under
 * source is looked up by resource id, cast to its widget type and written to the matching field of
 * target; if an earlier lookup throws, the later ones are never reached. Ten of the views also get
 * their own DebouncingOnClickListener subclass, but each only calls target.onClick(view), so that
 * single handler must branch on the view. The debounce flag in DebouncingOnClickListener is
 * shared, so after one accepted click, any click on these views is dropped until its posted
 * re-enable runs.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.widget.CustomSwitch;

public class EditVoiceActivity_ViewBinding implements Unbinder {
  public EditVoiceActivity_ViewBinding(final EditVoiceActivity target, View source) {
    View view;
    // The description names both the field and onClick so a lookup failure here reports both uses
    // of this id. The same local view is then cast and given its listener, a pattern every
    // clickable view below repeats.
    view = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, 2131231188, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new LlBackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // tvRightBtn is bound without a listener, so nothing in this binding sends its clicks to
    // target.onClick.
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"), 2131231234, "field 'llPublicTitle'", LinearLayout.class);
    // Seek bars here, including seekbarBgVolume and seekbarProgress, are stored only; no change
    // listener is attached in this class, so progress handling has to be set up by the activity.
    target.seekbarAnchorVolume = Utils.castView(Utils.findRequiredView(source, 2131231439, "field 'seekbarAnchorVolume'"), 2131231439, "field 'seekbarAnchorVolume'", SeekBar.class);
    target.tvAnchorVolume = Utils.castView(Utils.findRequiredView(source, 2131231587, "field 'tvAnchorVolume'"), 2131231587, "field 'tvAnchorVolume'", TextView.class);
    // The CustomSwitch fields switchBgMusic, switchBgReduce and switchMusicLoop also get no
    // listener here; their state changes do not pass through onClick by way of this binding.
    target.switchBgMusic = Utils.castView(Utils.findRequiredView(source, 2131231500, "field 'switchBgMusic'"), 2131231500, "field 'switchBgMusic'", CustomSwitch.class);
    target.textBgMusicTips = Utils.castView(Utils.findRequiredView(source, 2131231530, "field 'textBgMusicTips'"), 2131231530, "field 'textBgMusicTips'", TextView.class);
    target.imgMusicRight = Utils.castView(Utils.findRequiredView(source, 2131231015, "field 'imgMusicRight'"), 2131231015, "field 'imgMusicRight'", ImageView.class);
    target.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, 2131231595, "field 'tvBgMusicName'"), 2131231595, "field 'tvBgMusicName'", TextView.class);
    // Giving the RelativeLayout a click listener makes the whole row clickable, so taps anywhere
    // in it reach target.onClick.
    view = Utils.findRequiredView(source, 2131231363, "field 'relativeBgMusic' and method 'onClick'");
    target.relativeBgMusic = Utils.castView(view, 2131231363, "field 'relativeBgMusic'", RelativeLayout.class);
    view.setOnClickListener(new RelativeBgMusicClickListener(target));
    target.bgMusicReduceTips = Utils.castView(Utils.findRequiredView(source, 2131230820, "field 'bgMusicReduceTips'"), 2131230820, "field 'bgMusicReduceTips'", TextView.class);
    target.switchBgReduce = Utils.castView(Utils.findRequiredView(source, 2131231501, "field 'switchBgReduce'"), 2131231501, "field 'switchBgReduce'", CustomSwitch.class);
    target.musicLoopTips = Utils.castView(Utils.findRequiredView(source, 2131231301, "field 'musicLoopTips'"), 2131231301, "field 'musicLoopTips'", TextView.class);
    target.switchMusicLoop = Utils.castView(Utils.findRequiredView(source, 2131231503, "field 'switchMusicLoop'"), 2131231503, "field 'switchMusicLoop'", CustomSwitch.class);
    // The delay TextViews (tvMusicDelay, musicDelaySecond, tvTextDelay, textDelaySecond,
    // tvTextLoopDelay, textLoopDelaySecond) are stored without listeners; only the Del/Add images
    // in each group receive clicks.
    target.musicDelayTips = Utils.castView(Utils.findRequiredView(source, 2131231300, "field 'musicDelayTips'"), 2131231300, "field 'musicDelayTips'", TextView.class);
    target.tvMusicDelay = Utils.castView(Utils.findRequiredView(source, 2131231694, "field 'tvMusicDelay'"), 2131231694, "field 'tvMusicDelay'", TextView.class);
    target.musicDelaySecond = Utils.castView(Utils.findRequiredView(source, 2131231299, "field 'musicDelaySecond'"), 2131231299, "field 'musicDelaySecond'", TextView.class);
    // Delay controls come in Del/Add image pairs for the background, text and text loop delays.
    // All six listeners call the same onClick, so the two images of a pair differ only by the view
    // passed in.
    view = Utils.findRequiredView(source, 2131230990, "field 'imgBgDelayDel' and method 'onClick'");
    target.imgBgDelayDel = Utils.castView(view, 2131230990, "field 'imgBgDelayDel'", ImageView.class);
    view.setOnClickListener(new ImgBgDelayDelClickListener(target));
    view = Utils.findRequiredView(source, 2131230989, "field 'imgBgDelayAdd' and method 'onClick'");
    target.imgBgDelayAdd = Utils.castView(view, 2131230989, "field 'imgBgDelayAdd'", ImageView.class);
    view.setOnClickListener(new ImgBgDelayAddClickListener(target));
    target.textDelayTips = Utils.castView(Utils.findRequiredView(source, 2131231533, "field 'textDelayTips'"), 2131231533, "field 'textDelayTips'", TextView.class);
    target.tvTextDelay = Utils.castView(Utils.findRequiredView(source, 2131231787, "field 'tvTextDelay'"), 2131231787, "field 'tvTextDelay'", TextView.class);
    target.textDelaySecond = Utils.castView(Utils.findRequiredView(source, 2131231532, "field 'textDelaySecond'"), 2131231532, "field 'textDelaySecond'", TextView.class);
    view = Utils.findRequiredView(source, 2131231042, "field 'imgTextDelayDel' and method 'onClick'");
    target.imgTextDelayDel = Utils.castView(view, 2131231042, "field 'imgTextDelayDel'", ImageView.class);
    view.setOnClickListener(new ImgTextDelayDelClickListener(target));
    view = Utils.findRequiredView(source, 2131231041, "field 'imgTextDelayAdd' and method 'onClick'");
    target.imgTextDelayAdd = Utils.castView(view, 2131231041, "field 'imgTextDelayAdd'", ImageView.class);
    view.setOnClickListener(new ImgTextDelayAddClickListener(target));
    target.tvBgVolumeTips = Utils.castView(Utils.findRequiredView(source, 2131231597, "field 'tvBgVolumeTips'"), 2131231597, "field 'tvBgVolumeTips'", TextView.class);
    target.seekbarBgVolume = Utils.castView(Utils.findRequiredView(source, 2131231440, "field 'seekbarBgVolume'"), 2131231440, "field 'seekbarBgVolume'", SeekBar.class);
    target.tvBgVolume = Utils.castView(Utils.findRequiredView(source, 2131231596, "field 'tvBgVolume'"), 2131231596, "field 'tvBgVolume'", TextView.class);
    target.linearBgVolum = Utils.castView(Utils.findRequiredView(source, 2131231154, "field 'linearBgVolum'"), 2131231154, "field 'linearBgVolum'", LinearLayout.class);
    // As with the row above, setting a listener makes this TextView clickable.
    view = Utils.findRequiredView(source, 2131231728, "field 'tvPlayMusic' and method 'onClick'");
    target.tvPlayMusic = Utils.castView(view, 2131231728, "field 'tvPlayMusic'", TextView.class);
    view.setOnClickListener(new TvPlayMusicClickListener(target));
    target.seekbarProgress = Utils.castView(Utils.findRequiredView(source, 2131231443, "field 'seekbarProgress'"), 2131231443, "field 'seekbarProgress'", SeekBar.class);
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, 2131231776, "field 'tvStartTime'"), 2131231776, "field 'tvStartTime'", TextView.class);
    target.tvAllTime = Utils.castView(Utils.findRequiredView(source, 2131231586, "field 'tvAllTime'"), 2131231586, "field 'tvAllTime'", TextView.class);
    // btnCompose is subject to the same shared debounce, so a double tap on it produces one
    // onClick call unless the re-enable runs between the taps.
    view = Utils.findRequiredView(source, 2131230835, "field 'btnCompose' and method 'onClick'");
    target.btnCompose = Utils.castView(view, 2131230835, "field 'btnCompose'", Button.class);
    view.setOnClickListener(new BtnComposeClickListener(target));
    target.textLoopDelayTips = Utils.castView(Utils.findRequiredView(source, 2131231537, "field 'textLoopDelayTips'"), 2131231537, "field 'textLoopDelayTips'", TextView.class);
    target.tvTextLoopDelay = Utils.castView(Utils.findRequiredView(source, 2131231788, "field 'tvTextLoopDelay'"), 2131231788, "field 'tvTextLoopDelay'", TextView.class);
    target.textLoopDelaySecond = Utils.castView(Utils.findRequiredView(source, 2131231536, "field 'textLoopDelaySecond'"), 2131231536, "field 'textLoopDelaySecond'", TextView.class);
    view = Utils.findRequiredView(source, 2131231044, "field 'imgTextLoopDelayDel' and method 'onClick'");
    target.imgTextLoopDelayDel = Utils.castView(view, 2131231044, "field 'imgTextLoopDelayDel'", ImageView.class);
    view.setOnClickListener(new ImgTextLoopDelayDelClickListener(target));
    // viewTextLoop is stored as a plain View, so no castView step runs and no type check applies
    // to it.
    target.viewTextLoop = Utils.findRequiredView(source, 2131231866, "field 'viewTextLoop'");
    view = Utils.findRequiredView(source, 2131231043, "field 'imgTextLoopDelayAdd' and method 'onClick'");
    target.imgTextLoopDelayAdd = Utils.castView(view, 2131231043, "field 'imgTextLoopDelayAdd'", ImageView.class);
    view.setOnClickListener(new ImgTextLoopDelayAddClickListener(target));
  }

  /**
   * unbind changes nothing; every field and all ten listeners stay set after it is called.
   */
  @Override
  public void unbind() {
  }
}
