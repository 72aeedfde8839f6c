package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

import app.click.c_2;

public class ExampleListFragment_ViewBinding implements Unbinder {
    public ExampleListFragment_ViewBinding(ExampleListFragment target, View source) {
        // The layout must contain R.id.recyclerView, and that view must be a RecyclerView.
        target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
