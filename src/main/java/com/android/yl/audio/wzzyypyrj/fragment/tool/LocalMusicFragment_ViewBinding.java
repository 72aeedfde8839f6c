/*
 * Looks up each of LocalMusicFragment's bound views in the inflated source by id and assigns it to
 * the matching public field. Every lookup passes the id along with a text naming the field. The
 * search text also gets a ClickListener, so its taps reach LocalMusicFragment.onClick.
 */
package com.android.yl.audio.wzzyypyrj.fragment.tool;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

import butterknife.internal.Utils;

public class LocalMusicFragment_ViewBinding implements Unbinder {
    public LocalMusicFragment_ViewBinding(LocalMusicFragment target, View source) {     target.recyclerView = Utils.castView(Utils.findRequiredView(source,R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linearLoading = Utils.castView(Utils.findRequiredView(source,R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);     target.etKey = Utils.castView(Utils.findRequiredView(source,R.id.et_key, "field 'etKey'"), R.id.et_key, "field 'etKey'", EditText.class);     View view;
view = 
Utils.findRequiredView(source,R.id.tv_search, "field 'tvSearch' and method 'onClick'");     target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The listener goes on the same view that was assigned to tvSearch, so that view is both a
    // field and the click target for the search.
    view.setOnClickListener(
    new ClickListener(target)
    );
    target.linearSearch = Utils.castView(Utils.findRequiredView(source,R.id.linear_search, "field 'linearSearch'"), R.id.linear_search, "field 'linearSearch'", LinearLayout.class);       }

    @Override
    public void unbind() {
    }
}
