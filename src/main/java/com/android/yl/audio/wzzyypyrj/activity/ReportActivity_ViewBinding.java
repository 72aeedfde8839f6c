/*
 * Binds ReportActivity's views by id: each required view is found in the source view, cast to its
 * field type and stored on the target. The back and submit views also get listeners that route
 * their clicks to ReportActivity.onClick. These ids must match the ones ReportActivity compares in
 * onClick, or clicks would reach onClick and match neither branch.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import butterknife.R;
import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.utils.FeedbackGridView;
import butterknife.internal.Utils;

public class ReportActivity_ViewBinding implements Unbinder {
    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        // The view that is found becomes both the llBack field and the click source, so the
        // listener sits on exactly the stored view.
        View o = Utils.findRequiredView(source, 2131231188, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(o, 2131231188, "field 'llBack'", LinearLayout.class);
        o.setOnClickListener(new BackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title,
                "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, 2131231753, "field 'tvRightBtn'"),
                2131231753, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, 2131231234, "field 'llPublicTitle'"),
                2131231234, "field 'llPublicTitle'", LinearLayout.class);
        target.tvReason = Utils.castView(Utils.findRequiredView(source, 2131231747, "field 'tvReason'"),
                2131231747, "field 'tvReason'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, 2131231358, "field 'recyclerView'"),
                2131231358, "field 'recyclerView'", RecyclerView.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, 2131230936, "field 'etPhone'"),
                2131230936, "field 'etPhone'", EditText.class);
        target.etDesc = Utils.castView(Utils.findRequiredView(source, 2131230930, "field 'etDesc'"),
                2131230930, "field 'etDesc'", EditText.class);
        target.tvNum = Utils.castView(Utils.findRequiredView(source, 2131231700, "field 'tvNum'"),
                2131231700, "field 'tvNum'", TextView.class);
        target.mGridView = Utils.castView(Utils.findRequiredView(source, 2131231264, "field 'mGridView'"),
                2131231264, "field 'mGridView'", FeedbackGridView.class);
        // tvSubmit is bound the same way; its clicks reach onClick with the submit id and start
        // validation.
        View submit = Utils.findRequiredView(source, 2131231779, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(submit, 2131231779, "field 'tvSubmit'", TextView.class);
        submit.setOnClickListener(new SubmitClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
