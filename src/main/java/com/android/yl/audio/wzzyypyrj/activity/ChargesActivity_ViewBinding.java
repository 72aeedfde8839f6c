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

import app.click.b_2;
import app.click.c_2;

public class ChargesActivity_ViewBinding implements Unbinder {

    public ChargesActivity_ViewBinding(final ChargesActivity target, View source) {
        // One lookup serves both the llBack field and its click listener.
        View backView = c_2.b(source, 2131231188, "field 'llBack' and method 'onClick'");
        target.llBack = c_2.a(backView, 2131231188, "field 'llBack'", LinearLayout.class);
        backView.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.onClick();
            }
        });
        target.title = c_2.a(c_2.b(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = c_2.a(c_2.b(source, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
        target.recyclerView = c_2.a(c_2.b(source, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
    }
}
