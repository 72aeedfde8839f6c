/*
 * Binds WorksMoreDialog's remark, delete and edit TextViews to its fields and gives each one its
 * own click listener. All three listeners call the same WorksMoreDialog.onClick, which dispatches
 * on view id, so the listener classes carry no per-button logic.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;

public class WorksMoreDialog_ViewBinding implements Unbinder {
    public WorksMoreDialog_ViewBinding(WorksMoreDialog worksMoreDialog, View view) {
        // Each view is both a field and a click target. findRequiredView and castView throw when
        // an id is missing from the layout or is not a TextView.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
        worksMoreDialog.tvRemark = Utils.castView(findRequiredView, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        findRequiredView.setOnClickListener(new WorksMoreFirstClickListener(worksMoreDialog));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        worksMoreDialog.tvDelete = Utils.castView(findRequiredView2, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        findRequiredView2.setOnClickListener(new WorksMoreSecondClickListener(worksMoreDialog));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        worksMoreDialog.tvEdit = Utils.castView(findRequiredView3, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        findRequiredView3.setOnClickListener(new WorksMoreThirdClickListener(worksMoreDialog));
    }

    @Override
    public void unbind() {
    }
}
