/*
 * Fills the view fields of one works row holder from its inflated item view; ButterKnife.bind
 * locates this class by the holder's binary name plus the _ViewBinding suffix. Each field is
 * looked up by a fixed id with findRequiredView, which throws, naming the quoted field, when that
 * view is absent, and is then cast to the field's widget type by castView. All lookups run in the
 * constructor, so every field is set before the holder's own constructor attaches click listeners.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WorksRecycleViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public WorksRecycleViewAdapter$ViewHolder_ViewBinding(WorksRecycleViewAdapter.ViewHolder target, View source) {
        target.imgSelect = Utils.castView(Utils.findRequiredView(source, 2131231091, "field 'imgSelect'"), 2131231091, "field 'imgSelect'", ImageView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, 2131231808, "field 'tvTitle'"), 2131231808, "field 'tvTitle'", TextView.class);
        target.tvSpeakerName = Utils.castView(Utils.findRequiredView(source, 2131231771, "field 'tvSpeakerName'"), 2131231771, "field 'tvSpeakerName'", TextView.class);
        target.llExport = Utils.castView(Utils.findRequiredView(source, 2131231201, "field 'llExport'"), 2131231201, "field 'llExport'", LinearLayout.class);
        target.imgUpDown = Utils.castView(Utils.findRequiredView(source, 2131231049, "field 'imgUpDown'"), 2131231049, "field 'imgUpDown'", ImageView.class);
        target.llPlay = Utils.castView(Utils.findRequiredView(source, 2131231230, "field 'llPlay'"), 2131231230, "field 'llPlay'", LinearLayout.class);
        target.imgPlay = Utils.castView(Utils.findRequiredView(source, 2131231024, "field 'imgPlay'"), 2131231024, "field 'imgPlay'", ImageView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, 2131231344, "field 'progressBar'"), 2131231344, "field 'progressBar'", ProgressBar.class);
        target.llMore = Utils.castView(Utils.findRequiredView(source, 2131231219, "field 'llMore'"), 2131231219, "field 'llMore'", LinearLayout.class);
        // imgVip is cast to TextView, not ImageView, matching its field type; the adapter sets
        // text on it.
        target.imgVip = Utils.castView(Utils.findRequiredView(source, 2131231056, "field 'imgVip'"), 2131231056, "field 'imgVip'", TextView.class);
        target.imgHead = Utils.castView(Utils.findRequiredView(source, 2131231009, "field 'imgHead'"), 2131231009, "field 'imgHead'", ImageView.class);
        target.tv_play = Utils.castView(Utils.findRequiredView(source, 2131231727, "field 'tv_play'"), 2131231727, "field 'tv_play'", TextView.class);
        target.img_anchor_type = Utils.castView(Utils.findRequiredView(source, 2131230987, "field 'img_anchor_type'"), 2131230987, "field 'img_anchor_type'", ImageView.class);
    }

    /**
     * Nothing is cleared here, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
