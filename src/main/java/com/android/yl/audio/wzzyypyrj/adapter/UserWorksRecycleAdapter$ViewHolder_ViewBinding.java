/*
 * Wires each view of a works-list row to its field in UserWorksRecycleAdapter.ViewHolder.
 * ButterKnife.bind, called from the holder's constructor, finds this class by the holder's binary
 * name plus the _ViewBinding suffix and runs its constructor once for each inflated row. Each
 * field is looked up by id inside the row's root view and cast to its declared widget type, so the
 * row layout must contain every id used here with a matching widget class.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class UserWorksRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Fills all eighteen holder fields in one pass over the row view. findRequiredView throws
   * IllegalStateException when an id is absent from the layout, and castView throws the same
   * exception when the found view is not of the requested class; the quoted field names only
   * appear in those error messages. The holder attaches its click listeners right after binding,
   * so every click target must be filled before this constructor returns.
   */
  public UserWorksRecycleAdapter$ViewHolder_ViewBinding(
      UserWorksRecycleAdapter.ViewHolder target, View source) {
    target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead'"), R.id.imgHead, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tvAuthor, "field 'tvAuthor'"), R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay'"), R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPlay = Utils.castView(Utils.findRequiredView(source, R.id.tvPlay, "field 'tvPlay'"), R.id.tvPlay, "field 'tvPlay'", TextView.class);
    target.llPlay = Utils.castView(Utils.findRequiredView(source, R.id.llPlay, "field 'llPlay'"), R.id.llPlay, "field 'llPlay'", LinearLayout.class);
    target.tvLoadAll = Utils.castView(Utils.findRequiredView(source, R.id.tvLoadAll, "field 'tvLoadAll'"), R.id.tvLoadAll, "field 'tvLoadAll'", TextView.class);
    target.tvBgMusicName = Utils.castView(Utils.findRequiredView(source, R.id.tvBgMusicName, "field 'tvBgMusicName'"), R.id.tvBgMusicName, "field 'tvBgMusicName'", TextView.class);
    target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'", TextView.class);
    // The seven layout_voice_* containers bound from here on are the per-tool buttons; the adapter
    // makes one of them visible according to its formType.
    target.layout_voice_up = Utils.castView(Utils.findRequiredView(source, R.id.layout_voice_up, "field 'layout_voice_up'"), R.id.layout_voice_up, "field 'layout_voice_up'", LinearLayout.class);
    target.layout_voice_format_conversion = Utils.castView(Utils.findRequiredView(source, R.id.layout_voice_format_conversion, "field 'layout_voice_format_conversion'"), R.id.layout_voice_format_conversion, "field 'layout_voice_format_conversion'", LinearLayout.class);
    target.layout_voice_modfiy = Utils.castView(Utils.findRequiredView(source, R.id.layout_voice_modfiy, "field 'layout_voice_modfiy'"), R.id.layout_voice_modfiy, "field 'layout_voice_modfiy'", LinearLayout.class);
    target.layout_voice_change = Utils.castView(Utils.findRequiredView(source, R.id.layout_voice_change, "field 'layout_voice_change'"), R.id.layout_voice_change, "field 'layout_voice_change'", LinearLayout.class);
    target.layout_voice_cut = Utils.castView(Utils.findRequiredView(source, R.id.layout_voice_cut, "field 'layout_voice_cut'"), R.id.layout_voice_cut, "field 'layout_voice_cut'", LinearLayout.class);
    target.layout_voice_add_bg = Utils.castView(Utils.findRequiredView(source, R.id.layout_voice_add_bg, "field 'layout_voice_add_bg'"), R.id.layout_voice_add_bg, "field 'layout_voice_add_bg'", LinearLayout.class);
    target.layout_voice_split = Utils.castView(Utils.findRequiredView(source, R.id.layout_voice_split, "field 'layout_voice_split'"), R.id.layout_voice_split, "field 'layout_voice_split'", LinearLayout.class);
    target.img_split = Utils.castView(Utils.findRequiredView(source, R.id.img_split, "field 'img_split'"), R.id.img_split, "field 'img_split'", ImageView.class);
  }

  /**
   * Left empty, so unbinding clears no field and the holder keeps its references to the row's
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
