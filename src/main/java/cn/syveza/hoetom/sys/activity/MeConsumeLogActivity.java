/*
 * Shows the user's consumption records in a pull-to-refresh list, ten per page. onResume and
 * pull-to-refresh both restart at page 1, load more asks the presenter for the next page, and the
 * presenter's listPage and onFinishListPage callbacks stop the indicators and merge the rows.
 * current and loadingMore are shared by these callbacks, so onFinishListPage can step current back
 * when a load more got no page. initData must run before onResume because it sets up the listeners
 * and creates the presenter that onResume calls.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.adapter.ConsumeLogAdapter;
import cn.syveza.hoetom.sys.model.SysConsumeLog;
import cn.syveza.hoetom.sys.presenter.ISysConsumeLogPresenter;
import cn.syveza.hoetom.sys.presenter.impl.SysConsumeLogPresenterImpl;
import cn.syveza.hoetom.sys.view.ISysConsumeLogView;
import cn.syveza.hoetom.sys.vo.SysConsumeLogPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MeConsumeLogActivity extends BaseActivity implements ISysConsumeLogView {
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    /**
     * 1-based index of the page most recently asked for; load more raises it before sending the
     * request.
     */
    private int current = 1;
    private int size = 10;
    private boolean loadingMore = false; // a load-more request is waiting for its page
    ConsumeLogAdapter mAdapter;
    private ISysConsumeLogPresenter consumeLogPresenter;
    /**
     * Rows shown so far. A first page replaces it with the returned record list itself, and later
     * pages are appended to it.
     */
    private List<SysConsumeLog> mList;

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("消费记录");
        titleUtil.hideBottomLine();
    }

    @Override
    protected void initData() {
        initSwLayout();
        if (consumeLogPresenter == null) {
            consumeLogPresenter = new SysConsumeLogPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reloads from page 1 and re-enables load more, so a list that had
        // reached its end can grow again.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        consumeLogPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                mSwipeLayout.setNoMoreData(false);
                consumeLogPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // current moves forward before the reply arrives. If no non-null page reaches
                // listPage, loadingMore stays set and onFinishListPage moves current back, for
                // example from 3 to 2.
                current++;
                loadingMore = true;
                consumeLogPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
            }
        });
    }

    @Override
    public void listPage(SysConsumeLogPageVo data) {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (data != null) {
            // Clearing the flag here means a later onFinishListPage keeps current, because this
            // page was received.
            loadingMore = false;
            List<SysConsumeLog> tempList = data.getRecords();
            if (tempList == null || tempList.size() == 0) {
                // An empty later page means everything has been loaded
                if (current == 1) {
                    // An empty first page keeps load more enabled and empties the list already
                    // shown.
                    mSwipeLayout.setNoMoreData(false);
                    // mList is set only together with mAdapter, so a non-null list means there is
                    // an adapter to update.
                    if (mList != null) {
                        mList.clear();
                        mAdapter.upData(mList);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                List<SysConsumeLog> temp = data.getRecords();
                if (current == 1) {
                    // A first page replaces the rows instead of appending to them, so a refresh
                    // does not duplicate earlier entries.
                    mList = temp;
                } else {
                    mList.addAll(temp);
                }
                if (mAdapter == null) {
                    mAdapter = new ConsumeLogAdapter(mContext, mList);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.upData(mList);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // If the flag is still set, the last load more got no page. current steps back so that the
        // next load more asks for the same page again.
        if (loadingMore) {
            loadingMore = false;
            current--;
        }
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public int getLayout() {
        return R.layout.sys_consume_log;
    }
}
