/*
 * Wires the views of a GoldSpeakerDialog. ButterKnife.bind on the dialog builds this class from
 * the dialog's view tree. It looks up each required id, casts it to the field's type and stores it
 * on the dialog. The open-svip text, the change-speaker text and the cancel image all send their
 * clicks to one onViewClicked(View), which tells them apart by the view it is given.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class GoldSpeakerDialog_ViewBinding implements Unbinder {
    public GoldSpeakerDialog_ViewBinding(GoldSpeakerDialog target, View source) {
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'"), R.id.tv_msg, "field 'tvMsg'", TextView.class);
        // The description strings are used only in the error that findRequiredView or castView
        // throws when the id is missing from the layout or has another view type.
        View view2 = Utils.findRequiredView(source, R.id.tv_open_svip, "field 'tvOpenSvip' and method 'onViewClicked'");
        target.tvOpenSvip = Utils.castView(view2, R.id.tv_open_svip, "field 'tvOpenSvip'", TextView.class);
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // re-enabled clicks after the previous one, so a quick double tap reaches onViewClicked
        // once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_change_speaker, "field 'tvChangeSpeaker' and method 'onViewClicked'");
        target.tvChangeSpeaker = Utils.castView(view3, R.id.tv_change_speaker, "field 'tvChangeSpeaker'", TextView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onViewClicked'");
        target.imgCancel = Utils.castView(view4, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
