/*
 * Binds LiveVoiceTextActivity's input, counter, next button and order note by id, and attaches two
 * wrapper listeners that both end in the activity's onClick, which tells them apart by view id.
 * Every lookup is required, so a missing view fails the binding; unbind does nothing.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class LiveVoiceTextActivity_ViewBinding implements Unbinder {
    public LiveVoiceTextActivity_ViewBinding(LiveVoiceTextActivity liveVoiceTextActivity, View view) {
        liveVoiceTextActivity.etInput = Utils.castView(Utils.findRequiredView(view, 2131230933, "field 'etInput'"), 2131230933, "field 'etInput'", EditText.class);
        liveVoiceTextActivity.tvTextNumber = Utils.castView(Utils.findRequiredView(view, 2131231790, "field 'tvTextNumber'"), 2131231790, "field 'tvTextNumber'", TextView.class);
        // The next button is both a field and a click target, so one lookup serves both; the clear
        // view gets only a listener.
        View nextView = Utils.findRequiredView(view, 2131231699, "field 'tvNext' and method 'onClick'");
        liveVoiceTextActivity.tvNext = Utils.castView(nextView, 2131231699, "field 'tvNext'", TextView.class);
        nextView.setOnClickListener(new LiveVoiceTextActivity_ViewBinding$NextClickListener(liveVoiceTextActivity));
        liveVoiceTextActivity.tv_make_order = Utils.castView(Utils.findRequiredView(view, 2131231688, "field 'tv_make_order'"), 2131231688, "field 'tv_make_order'", TextView.class);
        Utils.findRequiredView(view, 2131231613, "method 'onClick'").setOnClickListener(new LiveVoiceTextActivity_ViewBinding$ClearClickListener(liveVoiceTextActivity));
    }

    @Override
    public void unbind() {
    }
}
