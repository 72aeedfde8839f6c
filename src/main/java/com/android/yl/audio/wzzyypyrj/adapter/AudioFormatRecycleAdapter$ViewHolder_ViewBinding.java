/*
 * Fills AudioFormatRecycleAdapter.ViewHolder's only view field, tvFormat, by finding the required
 * view by id in the row and casting it to TextView.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class AudioFormatRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AudioFormatRecycleAdapter$ViewHolder_ViewBinding(AudioFormatRecycleAdapter.ViewHolder holder, View view) {
        holder.tvFormat = Utils.castView(Utils.findRequiredView(view, 2131231651, "field 'tvFormat'"), 2131231651, "field 'tvFormat'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
