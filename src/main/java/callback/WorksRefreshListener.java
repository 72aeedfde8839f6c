package callback;

import com.android.yl.audio.wzzyypyrj.fragment.tool.UserWorksFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh on the user's works: paging starts again from page 1. The page field is set
 * before loadWorks, because loadWorks clears the list only when the field reads 1.
 */
public final class WorksRefreshListener implements OnRefreshListener {
    public final UserWorksFragment fragment;

    public WorksRefreshListener(UserWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadWorks(fragment.page);
    }
}
