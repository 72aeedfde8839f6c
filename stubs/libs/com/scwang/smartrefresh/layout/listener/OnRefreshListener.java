/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves (the
 * served 2.x, io.github.scwang90:refresh-layout-kernel, lives in another package, com.scwang.smart.refresh.layout,
 * and is not on the app's class path).
 * Called when the user pulls the content down past the header (or autoRefresh() runs).
 * Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
