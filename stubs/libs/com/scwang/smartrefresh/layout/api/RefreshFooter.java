/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves (the
 * served 2.x, io.github.scwang90:refresh-layout-kernel, lives in another package, com.scwang.smart.refresh.layout,
 * and is not on the app's class path).
 * What a SmartRefreshLayout shows below its content while it is pulled up or loading more.
 * Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    /** The view placed below the content. */
    View getView();

    /** Called on every state change of the layout. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    /** Called when the layout's no-more-data flag changes; returns true if the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
