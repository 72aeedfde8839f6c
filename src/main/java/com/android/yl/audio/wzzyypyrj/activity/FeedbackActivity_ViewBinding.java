/*
 * Finds each view in source with Utils.findRequiredView, casts it with Utils.castView, and stores it in the matching
 * FeedbackActivity field. For each clickable view it also attaches a listener class whose doClick method
 * forwards the click to FeedbackActivity.onClick. ButterKnife.bind runs this after setContentView
 * in onCreate, so all looked-up views exist by then.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        // A view that is both a field and clickable is fetched once into a local, so the same
        // instance gets the field and the listener.
        View view3 = Utils.findRequiredView(source, R.id.back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view3, R.id.back, "field 'llBack'", LinearLayout.class);
        view3.setOnClickListener(new BackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_period, "field 'tvRightBtn'"), R.id.tv_period, "field 'tvRightBtn'", TextView.class);
        target.etProblem = Utils.castView(Utils.findRequiredView(source, R.id.et_problem, "field 'etProblem'"), R.id.et_problem, "field 'etProblem'", EditText.class);
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_gnjy, "field 'tvGnjy' and method 'onClick'");
        target.tvGnjy = Utils.castView(view2, R.id.tv_gnjy, "field 'tvGnjy'", TextView.class);
        view2.setOnClickListener(new GnjyClickListener(target));
        View view1 = Utils.findRequiredView(source, R.id.tv_gnyc, "field 'tvGnyc' and method 'onClick'");
        target.tvGnyc = Utils.castView(view1, R.id.tv_gnyc, "field 'tvGnyc'", TextView.class);
        view1.setOnClickListener(new GnycClickListener(target));
        View view = Utils.findRequiredView(source, R.id.tv_qt, "field 'tvQt' and method 'onClick'");
        target.tvQt = Utils.castView(view, R.id.tv_qt, "field 'tvQt'", TextView.class);
        view.setOnClickListener(new QtClickListener(target));
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view0 = Utils.findRequiredView(source, R.id.img_select_pic, "field 'imgSelectPic' and method 'onClick'");
        target.imgSelectPic = Utils.castView(view0, R.id.img_select_pic, "field 'imgSelectPic'", ImageView.class);
        view0.setOnClickListener(new PicClickListener(target));
        // The submit view is wired for clicks only and has no field; its click starts the
        // tv_submit case of onClick.
        View view4 = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view4.setOnClickListener(new SubmitClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
