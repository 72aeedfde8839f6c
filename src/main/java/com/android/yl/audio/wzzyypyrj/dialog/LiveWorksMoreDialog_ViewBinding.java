/*
 * Runs when ButterKnife.bind is called in LiveWorksMoreDialog.onCreate. It fills tvDetail,
 * tvRemark and tvDelete from the inflated layout and gives each a debouncing listener that calls
 * LiveWorksMoreDialog.onClick, which picks the action by view id. A missing id, or a view that is
 * not a TextView, throws IllegalStateException while binding.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class LiveWorksMoreDialog_ViewBinding implements Unbinder {
    public LiveWorksMoreDialog_ViewBinding(LiveWorksMoreDialog liveWorksMoreDialog, View view) {
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
        liveWorksMoreDialog.tvDetail = Utils.castView(findRequiredView, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        findRequiredView.setOnClickListener(new DetailClickListener(liveWorksMoreDialog));

        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_remark, "field 'tvRemark' and method 'onClick'");
        liveWorksMoreDialog.tvRemark = Utils.castView(findRequiredView2, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        findRequiredView2.setOnClickListener(new RemarkClickListener(liveWorksMoreDialog));

        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        liveWorksMoreDialog.tvDelete = Utils.castView(findRequiredView3, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        findRequiredView3.setOnClickListener(new DeleteClickListener(liveWorksMoreDialog));

    }

    /**
     * Nothing is released on unbind; the three fields keep their view references.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
