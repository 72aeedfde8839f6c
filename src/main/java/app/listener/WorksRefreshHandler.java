/*
 * Reloads the works list from page 1 when pull-to-refresh fires and when a server result passed to
 * accept has rc 0; any other rc shows a toast and leaves the list as it is.
 */
package app.listener;

import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;
import io.reactivex.functions.Consumer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class WorksRefreshHandler implements Consumer, OnRefreshListener {
    public final WorksFragment fragment;

    public WorksRefreshHandler(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ResultV2 resultV2 = (ResultV2) obj;
        if (resultV2.getRc() == 0) {
            // pageNum is reset before loading so that later load-more calls count up from 1.
            fragment.pageNum = 1;
            fragment.loadWorks(fragment.pageNum);
        } else {
            ToastUtils.showToast("服务器开小差了，请稍后再试");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.loadWorks(fragment.pageNum);
    }
}
