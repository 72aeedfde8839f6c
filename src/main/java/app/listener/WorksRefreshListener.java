package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Load-more handler that fetches the next page until isLastPage is set.
 */
public final class WorksRefreshListener implements b7.b_2 {
    public final WorksFragment fragment;

    public WorksRefreshListener(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void q(v6.h_2 refreshLayout) {
        if (!fragment.isLastPage) {
            // pageNum is incremented before the request, so after page 1 the next call loads page
            // 2.
            fragment.pageNum++;
            fragment.loadWorks(fragment.pageNum);
        } else {
            ((SmartRefreshLayout) refreshLayout).k();
        }
    }
}
