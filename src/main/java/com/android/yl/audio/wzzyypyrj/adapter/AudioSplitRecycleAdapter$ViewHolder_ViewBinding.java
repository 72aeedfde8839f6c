/*
 * Fills all twenty-one view fields of AudioSplitRecycleAdapter.ViewHolder. Each required view is
 * found by id in the row view and cast to the field's declared type. Every lookup and cast is
 * given a description naming the target field.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class AudioSplitRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioSplitRecycleAdapter$ViewHolder_ViewBinding(AudioSplitRecycleAdapter.ViewHolder holder, View view) {
        holder.imgHead = Utils.castView(Utils.findRequiredView(view, 2131231009, "field 'imgHead'"), 2131231009, "field 'imgHead'", ImageView.class);
        holder.imgPlay = Utils.castView(Utils.findRequiredView(view, 2131231024, "field 'imgPlay'"), 2131231024, "field 'imgPlay'", ImageView.class);
        holder.progressBar = Utils.castView(Utils.findRequiredView(view, 2131231344, "field 'progressBar'"), 2131231344, "field 'progressBar'", ProgressBar.class);
        // llPlay is the clickable play area; its id is the preview case in the holder's onClick,
        // so both places must use the same id.
        holder.llPlay = Utils.castView(Utils.findRequiredView(view, 2131231230, "field 'llPlay'"), 2131231230, "field 'llPlay'", LinearLayout.class);
        holder.relativeHead = Utils.castView(Utils.findRequiredView(view, 2131231368, "field 'relativeHead'"), 2131231368, "field 'relativeHead'", RelativeLayout.class);
        holder.tvTitle = Utils.castView(Utils.findRequiredView(view, 2131231808, "field 'tvTitle'"), 2131231808, "field 'tvTitle'", TextView.class);
        // tvSpeaker and tvBgMusic are bound here, but the adapter's bind step writes text only to
        // tvName and tvBgMusicName.
        holder.tvSpeaker = Utils.castView(Utils.findRequiredView(view, 2131231770, "field 'tvSpeaker'"), 2131231770, "field 'tvSpeaker'", TextView.class);
        holder.tvName = Utils.castView(Utils.findRequiredView(view, 2131231698, "field 'tvName'"), 2131231698, "field 'tvName'", TextView.class);
        holder.tvBgMusic = Utils.castView(Utils.findRequiredView(view, 2131231594, "field 'tvBgMusic'"), 2131231594, "field 'tvBgMusic'", TextView.class);
        holder.tvBgMusicName = Utils.castView(Utils.findRequiredView(view, 2131231595, "field 'tvBgMusicName'"), 2131231595, "field 'tvBgMusicName'", TextView.class);
        // These up, down and delete ids, together with the pause-panel ids bound below, are the
        // ids the holder's onClick switches on. Each clip-panel button shares a case with its
        // pause-panel twin. The holder registers click listeners on all six, so each must be
        // bound.
        holder.imgUp = Utils.castView(Utils.findRequiredView(view, 2131231048, "field 'imgUp'"), 2131231048, "field 'imgUp'", ImageView.class);
        holder.imgDown = Utils.castView(Utils.findRequiredView(view, 2131231004, "field 'imgDown'"), 2131231004, "field 'imgDown'", ImageView.class);
        holder.imgDel = Utils.castView(Utils.findRequiredView(view, 2131231001, "field 'imgDel'"), 2131231001, "field 'imgDel'", ImageView.class);
        holder.relativeInfo = Utils.castView(Utils.findRequiredView(view, 2131231369, "field 'relativeInfo'"), 2131231369, "field 'relativeInfo'", RelativeLayout.class);
        holder.pause = Utils.castView(Utils.findRequiredView(view, 2131231336, "field 'pause'"), 2131231336, "field 'pause'", TextView.class);
        // pauseSeekbar gets a fresh change listener on every bind, and its progress is the pause
        // time minus one.
        holder.pauseSeekbar = Utils.castView(Utils.findRequiredView(view, 2131231337, "field 'pauseSeekbar'"), 2131231337, "field 'pauseSeekbar'", SeekBar.class);
        holder.tvPause = Utils.castView(Utils.findRequiredView(view, 2131231717, "field 'tvPause'"), 2131231717, "field 'tvPause'", TextView.class);
        holder.imgUpPause = Utils.castView(Utils.findRequiredView(view, 2131231050, "field 'imgUpPause'"), 2131231050, "field 'imgUpPause'", ImageView.class);
        holder.imgDownPause = Utils.castView(Utils.findRequiredView(view, 2131231005, "field 'imgDownPause'"), 2131231005, "field 'imgDownPause'", ImageView.class);
        holder.imgDelPause = Utils.castView(Utils.findRequiredView(view, 2131231002, "field 'imgDelPause'"), 2131231002, "field 'imgDelPause'", ImageView.class);
        // relativeInfo and relativePause are the two panels switched by item type; each bind shows
        // exactly one of them.
        holder.relativePause = Utils.castView(Utils.findRequiredView(view, 2131231372, "field 'relativePause'"), 2131231372, "field 'relativePause'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
