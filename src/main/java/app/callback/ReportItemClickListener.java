/*
 * Serves the report list screen in two roles: as an item click handler it routes the tapped entry,
 * and as a LiveData observer it shows incoming error messages. A "我要退款" entry opens the refund
 * screen with a phone number, and any other entry opens the report form.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.yl.audio.wzzyypyrj.activity.OrderRefundActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;
import com.android.yl.audio.wzzyypyrj.activity.ReportListActivity;
import com.android.yl.audio.wzzyypyrj.bean.ErrorBean;
import com.android.yl.audio.wzzyypyrj.bean.ReportResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportTagBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import message.TipUtils;

import java.util.List;

/**
 * 举报列表点击 listener
 */
public final class ReportItemClickListener implements BaseQuickAdapter.OnItemClickListener,
        Observer<ErrorBean> {

    public final ReportListActivity activity;

    public ReportItemClickListener(ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ErrorBean t) {
        // Shows the ErrorBean's message through TipUtils, with the activity as context.
        TipUtils.showErrorMessage(activity, t.getErrorMsg());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data directly, so every entry must be a ReportResponse.
        ReportResponse item = (ReportResponse) adapter.getData().get(position);
        if ("我要退款".equals(item.getBtagname())) {
            List<ReportTagBean> list = item.getList();
            // The refund entry must carry at least one tag, since only the first tag's phone
            // number is read.
            String phonestr = list.get(0).getPhonenum();
            Bundle bundle = new Bundle();
            bundle.putString("phoneNum", phonestr);
            activity.startActivityWithExtras(OrderRefundActivity.class, bundle);
        } else {
            // The whole entry travels as JSON under "reportStr", next to the screen's wkId and
            // reportType.
            String reportStr = new Gson().toJson(item);
            Bundle bundle = new Bundle();
            bundle.putString("wkId", activity.wkId);
            bundle.putString("reportType", activity.reportType);
            bundle.putString("reportStr", reportStr);
            activity.startActivityWithExtras(ReportActivity.class, bundle);
        }
    }
}
