/*
 * Drives paging of the invoice list. On a load-more gesture it increases the activity's page, for
 * example from 2 to 3, and asks the activity to load that page. If the activity has marked the
 * last page, it shows a "no more data" toast and ends the load-more spinner itself, since no load
 * is started on that path.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.InvoiceActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class InvoiceLoadMoreListener implements OnLoadMoreListener {

    public final InvoiceActivity activity;

    public InvoiceLoadMoreListener(InvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (!activity.lastPage) {
            activity.page += 1;
            activity.loadPage(activity.page);
        } else {
            ToastUtils.showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshlayout).finishLoadMore();
        }
    }
}
