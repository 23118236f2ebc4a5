/*
 * Stand-in for the SmartRefreshLayout library (not served here): what a refresh layout offers to
 * its listeners and callers.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * false: pulling up at the bottom no longer loads more.
     */
    void setEnableLoadMore(boolean enabled);

    /**
     * true: every page is there, pulling up at the bottom loads no more until set back to false.
     */
    void setNoMoreData(boolean noMoreData);

    /**
     * Ends the refresh, so the next pull down can start another.
     */
    void finishRefresh();

    /**
     * Ends the loading, so the next pull up can start another.
     */
    void finishLoadMore();
}
