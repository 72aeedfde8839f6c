/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves (the
 * served 2.x, io.github.scwang90:refresh-layout-kernel, lives in another package, com.scwang.smart.refresh.layout,
 * and is not on the app's class path).
 * What a SmartRefreshLayout shows above its content while it is pulled down or refreshing.
 * Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {

    /** The view placed above the content. */
    View getView();

    /** Called on every state change of the layout. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
