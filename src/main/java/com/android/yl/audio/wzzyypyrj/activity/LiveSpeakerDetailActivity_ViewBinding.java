/*
 * Connects LiveSpeakerDetailActivity's fields to its layout. Each id is looked up as a required
 * view under the root, cast to the field's widget type and stored. The back container is the only
 * view given a click listener here, and that listener forwards to the activity's onClick; the
 * activity sets the right button's listener itself. A missing id or a wrong widget type makes
 * binding fail with the quoted field name. unbind is empty, so the fields keep their views.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.R;
import butterknife.Unbinder;

public class LiveSpeakerDetailActivity_ViewBinding implements Unbinder {
    public LiveSpeakerDetailActivity_ViewBinding(LiveSpeakerDetailActivity liveSpeakerDetailActivity, View view) {
        // One lookup serves both the field and the listener, which is why the description names
        // both.
        View backView = Utils.findRequiredView(view, 2131231188, "field 'llBack' and method 'onClick'");
        liveSpeakerDetailActivity.llBack = Utils.castView(backView, 2131231188, "field 'llBack'", LinearLayout.class);
        // Clicks on the back container go through the wrapper to onClick, which finishes the
        // activity for this id.
        backView.setOnClickListener(new LiveSpeakerDetailActivity_ViewBinding$ClickListener(liveSpeakerDetailActivity));
        // title takes its id from the imported R class, while the other fields use literal ids.
        liveSpeakerDetailActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        liveSpeakerDetailActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, 2131231753, "field 'tvRightBtn'"), 2131231753, "field 'tvRightBtn'", TextView.class);
        liveSpeakerDetailActivity.llPublicTitle = Utils.castView(Utils.findRequiredView(view, 2131231234, "field 'llPublicTitle'"), 2131231234, "field 'llPublicTitle'", LinearLayout.class);
        liveSpeakerDetailActivity.imgHead = Utils.castView(Utils.findRequiredView(view, 2131231009, "field 'imgHead'"), 2131231009, "field 'imgHead'", ImageView.class);
        liveSpeakerDetailActivity.tvInfo = Utils.castView(Utils.findRequiredView(view, 2131231665, "field 'tvInfo'"), 2131231665, "field 'tvInfo'", TextView.class);
        liveSpeakerDetailActivity.tvExampleMusicText = Utils.castView(Utils.findRequiredView(view, 2131231645, "field 'tvExampleMusicText'"), 2131231645, "field 'tvExampleMusicText'", TextView.class);
        liveSpeakerDetailActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, 2131231358, "field 'recyclerView'"), 2131231358, "field 'recyclerView'", RecyclerView.class);
        liveSpeakerDetailActivity.tvFeesTips = Utils.castView(Utils.findRequiredView(view, 2131231649, "field 'tvFeesTips'"), 2131231649, "field 'tvFeesTips'", TextView.class);
        liveSpeakerDetailActivity.tvPrice1 = Utils.castView(Utils.findRequiredView(view, 2131231732, "field 'tvPrice1'"), 2131231732, "field 'tvPrice1'", TextView.class);
        liveSpeakerDetailActivity.tvPrice2 = Utils.castView(Utils.findRequiredView(view, 2131231733, "field 'tvPrice2'"), 2131231733, "field 'tvPrice2'", TextView.class);
        liveSpeakerDetailActivity.tvPrice3 = Utils.castView(Utils.findRequiredView(view, 2131231734, "field 'tvPrice3'"), 2131231734, "field 'tvPrice3'", TextView.class);
        liveSpeakerDetailActivity.tv_name = Utils.castView(Utils.findRequiredView(view, 2131231698, "field 'tv_name'"), 2131231698, "field 'tv_name'", TextView.class);
        liveSpeakerDetailActivity.tv_fittype = Utils.castView(Utils.findRequiredView(view, 2131231650, "field 'tv_fittype'"), 2131231650, "field 'tv_fittype'", TextView.class);
        liveSpeakerDetailActivity.tv_hot = Utils.castView(Utils.findRequiredView(view, 2131231663, "field 'tv_hot'"), 2131231663, "field 'tv_hot'", TextView.class);
        liveSpeakerDetailActivity.tv_score = Utils.castView(Utils.findRequiredView(view, 2131231761, "field 'tv_score'"), 2131231761, "field 'tv_score'", TextView.class);
        liveSpeakerDetailActivity.tv_musicnum = Utils.castView(Utils.findRequiredView(view, 2131231696, "field 'tv_musicnum'"), 2131231696, "field 'tv_musicnum'", TextView.class);
        // The last field bound. Binding stops at the first failure, so any field after a failed
        // one stays unset.
        liveSpeakerDetailActivity.imgOnlineState = Utils.castView(Utils.findRequiredView(view, 2131231020, "field 'imgOnlineState'"), 2131231020, "field 'imgOnlineState'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
