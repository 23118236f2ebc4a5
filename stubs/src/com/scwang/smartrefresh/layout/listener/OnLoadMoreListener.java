/*
 * Stand-in for the SmartRefreshLayout library (not served here): the listener a
 * SmartRefreshLayout calls when the user pulls its content up at the bottom.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
