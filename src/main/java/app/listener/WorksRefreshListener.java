/*
 * Loads the next works page on load-more, or ends the loading indicator once the fragment has
 * marked the last page.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class WorksRefreshListener implements OnLoadMoreListener {
    public final WorksFragment fragment;

    public WorksRefreshListener(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!fragment.isLastPage) {
            // pageNum is raised before the call, so pageNum 1 requests page 2.
            fragment.pageNum++;
            fragment.loadWorks(fragment.pageNum);
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }
}
