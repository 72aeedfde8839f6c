package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import app.click.ViewFinder;
import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

/**
 * Remark, delete and edit each get their own listener class, but all three end in the dialog's
 * onClick, which branches on the view id.
 */
public class WorksMoreDialog_ViewBinding implements Unbinder {
    public WorksMoreDialog_ViewBinding(WorksMoreDialog worksMoreDialog, View view) {
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
        worksMoreDialog.tvRemark = ViewFinder.castView(findRequiredView, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        findRequiredView.setOnClickListener(new WorksMoreFirstClickListener(worksMoreDialog));
        View findRequiredView2 = ViewFinder.findRequiredView(view, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        worksMoreDialog.tvDelete = ViewFinder.castView(findRequiredView2, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        findRequiredView2.setOnClickListener(new WorksMoreSecondClickListener(worksMoreDialog));
        View findRequiredView3 = ViewFinder.findRequiredView(view, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        worksMoreDialog.tvEdit = ViewFinder.castView(findRequiredView3, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        findRequiredView3.setOnClickListener(new WorksMoreThirdClickListener(worksMoreDialog));
    }
}
