/*
 * Shows the user's withdrawal records in a pull-to-refresh list, ten per page. onResume and
 * pull-to-refresh restart at page 1, load more asks for the page after current, and the
 * presenter's listPage callback merges the returned page into the list. requested holds the page
 * asked for and current the page last taken, so a load more that never reaches listPage leaves
 * current unchanged. initData must run first because it sets up the listeners and the presenter
 * that onResume uses.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.adapter.IncomesLogAdapter;
import cn.syveza.hoetom.sys.model.SysIncomesLog;
import cn.syveza.hoetom.sys.presenter.ISysIncomesLogPresenter;
import cn.syveza.hoetom.sys.presenter.impl.SysIncomesLogPresenterImpl;
import cn.syveza.hoetom.sys.view.ISysIncomesLogView;
import cn.syveza.hoetom.sys.vo.SysIncomesLogPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MeIncomesLogActivity extends BaseActivity implements ISysIncomesLogView {
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    /**
     * 1-based page index. Refresh sets it to 1 and load more asks for the next page; listPage
     * takes the page just asked for from requested once it answers.
     */
    private int current = 1;
    /**
     * For example, with current at 2, load more sets this to 3 while current stays at 2 until the
     * reply arrives.
     */
    private int requested = 1;
    private int size = 10;
    IncomesLogAdapter mAdapter;
    private ISysIncomesLogPresenter incomesLogPresenter;
    private List<SysIncomesLog> mList;

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("提现记录");
        titleUtil.hideBottomLine();
    }

    @Override
    protected void initData() {
        initSwLayout();
        if (incomesLogPresenter == null) {
            incomesLogPresenter = new SysIncomesLogPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both counters are reset together, so the reply to this request is taken as page 1 and
        // replaces the list.
        current = 1;
        requested = 1;
        mSwipeLayout.setNoMoreData(false);
        incomesLogPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                requested = 1;
                mSwipeLayout.setNoMoreData(false);
                incomesLogPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // current is not changed here. If only onFinishListPage follows, the next load
                // more asks for the same page again, for example page 3 after a request for page 3
                // that got no answer.
                requested = current + 1;
                incomesLogPresenter.listPage(requested, size, UserSharedPreferenceUtil.getUserId(mContext));
            }
        });
    }

    @Override
    public void listPage(SysIncomesLogPageVo data) {
        // This runs before the data check, so even a null reply moves current to the requested
        // page.
        current = requested;
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (data != null) {
            List<SysIncomesLog> tempList = data.getRecords();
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
                    // Load more stays disabled until a refresh or onResume re-enables it, and
                    // current keeps the empty page's number.
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                List<SysIncomesLog> temp = data.getRecords();
                if (current == 1) {
                    // A first page replaces the rows, so a refresh shows only the returned
                    // records.
                    mList = temp;
                } else {
                    mList.addAll(temp);
                }
                if (mAdapter == null) {
                    mAdapter = new IncomesLogAdapter(mContext, mList);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.upData(mList);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // Only the indicators are stopped; requested and current are left unchanged.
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
        return R.layout.sys_incomes_log;
    }
}
