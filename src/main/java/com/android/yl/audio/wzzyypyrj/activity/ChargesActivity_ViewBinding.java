/*
 * Binds ChargesActivity's back layout, title, right button and recycler view to its fields. A
 * click on the back layout calls the activity's no-argument onClick(), so the clicked view is
 * dropped.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChargesActivity_ViewBinding implements Unbinder {

    public ChargesActivity_ViewBinding(final ChargesActivity target, View source) {
        // One lookup serves both the llBack field and its click listener.
        View backView = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(backView, 2131231188, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
