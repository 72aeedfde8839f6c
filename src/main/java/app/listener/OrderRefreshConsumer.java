/*
 * Reloads OrderLiveFragment's work list from page 1, both after a request whose ResultV2 has rc 0
 * and when the user pulls to refresh.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment;

import io.reactivex.functions.Consumer;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class OrderRefreshConsumer implements Consumer, OnRefreshListener {
    public final OrderLiveFragment fragment;

    public OrderRefreshConsumer(OrderLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultV2 resultV2 = (ResultV2) o;
        if (resultV2.getRc() == 0) {
            // Resetting pageNo makes LoadMoreListener's next pre-increment ask for page 2 after
            // this reload.
            fragment.pageNo = 1;
            fragment.loadWorks(1);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.pageNo = 1;
        fragment.loadWorks(1);
    }
}
