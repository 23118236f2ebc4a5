/*
 * Stand-in for the SmartRefreshLayout library (not served here): the listener a
 * SmartRefreshLayout calls when the user pulls its content down at the top.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
