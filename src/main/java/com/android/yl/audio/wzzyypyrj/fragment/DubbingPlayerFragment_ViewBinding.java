/*
 * Finds the recycler view by id in the inflated layout, casts it to RecyclerView and assigns it to
 * the fragment's bound field.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DubbingPlayerFragment_ViewBinding implements Unbinder {
    public DubbingPlayerFragment_ViewBinding(DubbingPlayerFragment target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
