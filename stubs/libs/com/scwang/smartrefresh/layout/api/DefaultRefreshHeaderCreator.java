/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves (the
 * served 2.x, io.github.scwang90:refresh-layout-kernel, lives in another package, com.scwang.smart.refresh.layout,
 * and is not on the app's class path).
 * Makes the header of every SmartRefreshLayout built after SmartRefreshLayout.setDefaultRefreshHeaderCreator.
 * The app's BaseApplication registers one with an empty body, so the method has a default: null, which
 * makes the layout use its own plain text header. Own code written from the app's callers.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    /** The header for layout, or null for the layout's built-in text header. */
    default RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        return null;
    }
}
