/*
 * Binds LocalMusicFragment's five view fields from the given root view by resource id and casts
 * each to its declared type. Clicks on the search view are routed to the fragment's onClick.
 * ButterKnife.bind in onCreateView creates this binding.
 */
package com.android.yl.audio.wzzyypyrj.fragment.music;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocalMusicFragment_ViewBinding implements Unbinder {
    public LocalMusicFragment_ViewBinding(LocalMusicFragment localMusicFragment, View view) {
        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field.
        localMusicFragment.recyclerView = Utils.castView(Utils.findRequiredView(view, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
        localMusicFragment.linearLoading = Utils.castView(Utils.findRequiredView(view, 2131231166, "field 'linearLoading'"), 2131231166, "field 'linearLoading'", LinearLayout.class);
        localMusicFragment.etKey = Utils.castView(Utils.findRequiredView(view, 2131230934, "field 'etKey'"), 2131230934, "field 'etKey'", EditText.class);
        View searchView = Utils.findRequiredView(view, 2131231762, "field 'tvSearch' and method 'onClick'");
        localMusicFragment.tvSearch = Utils.castView(searchView, 2131231762, "field 'tvSearch'", TextView.class);
        // The debouncing listener drops a click that follows too closely on another, so a quick
        // double tap runs one search.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                localMusicFragment.onClick(clicked);
            }
        });
        localMusicFragment.linearSearch = Utils.castView(Utils.findRequiredView(view, 2131231171, "field 'linearSearch'"), 2131231171, "field 'linearSearch'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
