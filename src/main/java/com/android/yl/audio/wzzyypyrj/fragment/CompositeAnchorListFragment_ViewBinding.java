/*
 * Finds the recycler view by resource id in the inflated layout, casts it to RecyclerView and
 * assigns it to the fragment's field.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompositeAnchorListFragment_ViewBinding implements Unbinder {
    public CompositeAnchorListFragment_ViewBinding(CompositeAnchorListFragment target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Nothing to release: the fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
