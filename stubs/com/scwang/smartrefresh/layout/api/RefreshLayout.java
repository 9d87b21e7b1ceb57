/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from the app's calls.
 * The refresh layout as its listeners receive it; the app's listeners call nothing on it.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, whereas SmartRefreshLayout's RefreshLayout declares finishRefresh, finishLoadMore
 * and the other layout calls.
 */
public interface RefreshLayout {
}
