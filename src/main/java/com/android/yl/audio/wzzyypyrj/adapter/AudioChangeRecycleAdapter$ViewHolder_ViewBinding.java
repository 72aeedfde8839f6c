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

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class AudioChangeRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioChangeRecycleAdapter$ViewHolder_ViewBinding(AudioChangeRecycleAdapter.ViewHolder holder, View view) {
        // Each id here must equal the @BindView value on the same field in the holder; otherwise
        // the holder would be handed a different view.
        holder.imgHead = Utils.castView(Utils.findRequiredView(view, 2131231009, "field 'imgHead'"), 2131231009, "field 'imgHead'", ImageView.class);
        holder.imgSelectBg = Utils.castView(Utils.findRequiredView(view, 2131231033, "field 'imgSelectBg'"), 2131231033, "field 'imgSelectBg'", ImageView.class);
        holder.imgPlay = Utils.castView(Utils.findRequiredView(view, 2131231024, "field 'imgPlay'"), 2131231024, "field 'imgPlay'", ImageView.class);
        holder.relativeHead = Utils.castView(Utils.findRequiredView(view, 2131231368, "field 'relativeHead'"), 2131231368, "field 'relativeHead'", RelativeLayout.class);
        holder.tvName = Utils.castView(Utils.findRequiredView(view, 2131231698, "field 'tvName'"), 2131231698, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
