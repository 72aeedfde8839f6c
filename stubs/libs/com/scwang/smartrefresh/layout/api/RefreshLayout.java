/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves (the
 * served 2.x, io.github.scwang90:refresh-layout-kernel, lives in another package, com.scwang.smart.refresh.layout,
 * and is not on the app's class path).
 * The layout as its listeners see it (OnRefreshListener.onRefresh / OnLoadMoreListener.onLoadMore get
 * one; the app's listeners cast it to SmartRefreshLayout). Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshState getState();

    boolean isRefreshing();

    boolean isLoading();

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    /** Ends the refresh at once, successfully. */
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh(int delayed, boolean success);

    /** Ends the refresh after delayed ms; a non-null noMoreData also sets the no-more-data flag. */
    RefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData);

    /** Ends the load-more at once, successfully. */
    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore(int delayed, boolean success);

    /** Ends the load-more after delayed ms and sets the no-more-data flag to noMoreData. */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    /** Ends the load-more and stops further load-more until resetNoMoreData(). */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout resetNoMoreData();

    /** Shows the header and calls the OnRefreshListener as if the user had pulled; false if busy or disabled. */
    boolean autoRefresh();

    boolean autoRefresh(int delayed);

    /** Shows the footer and calls the OnLoadMoreListener; false if busy, disabled or out of data. */
    boolean autoLoadMore();
}
