package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.click.ClickGuardListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class AudioFormatConversionDialog_ViewBinding implements Unbinder {
    public AudioFormatConversionDialog_ViewBinding(final AudioFormatConversionDialog dialog, View view) {
        dialog.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'", TextView.class);
        dialog.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The save button is not kept in a field; only its click listener is attached.
        Utils.findRequiredView(view, R.id.btnSave, "method 'onClick'").setOnClickListener(new ClickGuardListener() {
            @Override
            public void onGuardedClick(View view) {
                dialog.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
