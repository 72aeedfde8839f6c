/*
 * Fills the five view fields of AudioChangeRecycleAdapter.ViewHolder. Each required view is found
 * by id in the row view and cast to the field's declared type. Every lookup and cast is given a
 * description naming the target field.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ViewFinder;

import butterknife.Unbinder;

public class AudioChangeRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioChangeRecycleAdapter$ViewHolder_ViewBinding(AudioChangeRecycleAdapter.ViewHolder holder, View view) {
        // Each id here must equal the @BindView value on the same field in the holder; otherwise
        // the holder would be handed a different view.
        holder.imgHead = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231009, "field 'imgHead'"), 2131231009, "field 'imgHead'", ImageView.class);
        holder.imgSelectBg = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231033, "field 'imgSelectBg'"), 2131231033, "field 'imgSelectBg'", ImageView.class);
        holder.imgPlay = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231024, "field 'imgPlay'"), 2131231024, "field 'imgPlay'", ImageView.class);
        holder.relativeHead = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231368, "field 'relativeHead'"), 2131231368, "field 'relativeHead'", RelativeLayout.class);
        holder.tvName = ViewFinder.castView(ViewFinder.findRequiredView(view, 2131231698, "field 'tvName'"), 2131231698, "field 'tvName'", TextView.class);
    }
}
