package callback;

import com.android.yl.audio.wzzyypyrj.fragment.tool.UserWorksFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more on the user's works: asks for the next page until the last response said lastPage.
 */
public final class WorksLoadMoreListener implements OnLoadMoreListener {
    public final UserWorksFragment fragment;

    public WorksLoadMoreListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!fragment.lastPage) {
            // The page field moves first, so a page-2 request never clears the list.
            fragment.page++;
            fragment.loadWorks(fragment.page);
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMore();
        }
    }
}
