/*
 * Pages OrderLiveFragment's work list on pull-up, requesting the next page until lastPage is set,
 * then just ending the load-more state.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final OrderLiveFragment fragment;

    public LoadMoreListener(OrderLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        if (!fragment.lastPage) {
            // The pre-increment stores the new page number before loading; for example, pageNo 1
            // requests page 2.
            fragment.loadWorks(++fragment.pageNo);
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }
}
