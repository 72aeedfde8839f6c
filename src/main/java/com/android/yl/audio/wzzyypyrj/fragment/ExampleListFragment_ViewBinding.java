/*
 * Binds the view with id recyclerView in the inflated layout to ExampleListFragment.recyclerView
 * when ButterKnife.bind runs in onCreateView; a missing view or one of another class throws.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.internal.Utils;

public class ExampleListFragment_ViewBinding implements Unbinder {
    public ExampleListFragment_ViewBinding(ExampleListFragment target, View source) {
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Nothing to release: the fields stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
