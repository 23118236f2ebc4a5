/*
 * Paged list of the user's withdrawal records, with pull-to-refresh and load-more. Each resume or
 * refresh requests page 1, and load-more requests the page after current. The presenter answers
 * through listPage with a page of records, or through onFinishListPage, which only stops the
 * loading indicators. current and loadingPage together decide whether a result replaces the list
 * or is appended to it, so a request must set loadingPage before calling the presenter.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.adapter.CashOrderLogAdapter;
import cn.syveza.hoetom.sys.model.CashOrder;
import cn.syveza.hoetom.sys.presenter.ISysWithdrawalsLogPresenter;
import cn.syveza.hoetom.sys.presenter.impl.SysWithdrawalsLogPresenterImpl;
import cn.syveza.hoetom.sys.view.ISysWithdrawalsLogView;
import cn.syveza.hoetom.sys.vo.SysCashOrderLogPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * <p>
 * 功能描述：我的提现
 * <p>
 */

public class MeCashOrderLogActivity extends BaseActivity implements ISysWithdrawalsLogView {

    /**
     * Filled by the view binding before initData runs.
     */
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    private ISysWithdrawalsLogPresenter withdrawalsLogPresenter;
    /**
     * Pages are numbered from 1. current is the last page received, loadingPage the last page
     * requested, and each page holds up to 10 records.
     */
    private int current = 1;
    private int size = 10;
    private int loadingPage = 1;

    private List<CashOrder> mList;
    CashOrderLogAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.sys_incomes_log;
    }

    @Override
    public void initTitle() {
        BaseTitle title = BaseTitle.getTitleUtil(this, mView);
        title.TitleName("提现记录");
        title.hideBottomLine();
    }

    @Override
    protected void initData() {
        // The listeners read withdrawalsLogPresenter only when they fire, so creating the
        // presenter after them is enough.
        initSwLayout();
        if (withdrawalsLogPresenter == null) {
            withdrawalsLogPresenter = new SysWithdrawalsLogPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, including the first show.
        current = 1;
        loadingPage = 1;
        // Clearing the no-more-data flag re-enables load-more after an earlier page came back
        // empty.
        mSwipeLayout.setNoMoreData(false);
        withdrawalsLogPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
    }


    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                loadingPage = 1;
                mSwipeLayout.setNoMoreData(false);
                withdrawalsLogPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and current takes that number only when the result
                // arrives, because listPage reads it to choose between replacing and appending.
                loadingPage = current + 1;
                withdrawalsLogPresenter.listPage(loadingPage, size, UserSharedPreferenceUtil.getUserId(mContext));
            }
        });
    }

    @Override
    protected void initEvent() {
    }


    @Override
    public void listPage(SysCashOrderLogPageVo pageVo) {
        // Both indicators are stopped, since either a refresh or a load-more could have started
        // this request.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }

        if (null != pageVo) {
            // The page counts as received here. For example, with current at 2, load-more sets
            // loadingPage to 3 and this sets current to 3; after a refresh both are 1.
            current = loadingPage;
            List<CashOrder> records = pageVo.getRecords();
            if (records == null || records.size() == 0) {
                // An empty first page keeps load-more enabled, and an empty later page disables
                // it. In both cases the list already shown is left as it is.
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                records = pageVo.getRecords();
                if (current == 1) {
                    // Page 1 takes the received list object itself, and later pages append to it,
                    // so mList always holds every loaded record in order.
                    mList = records;
                } else {
                    mList.addAll(records);
                }
                // The adapter is created on the first non-empty page and is then given the updated
                // list.
                if (mAdapter == null) {
                    mAdapter = new CashOrderLogAdapter(mContext, mList);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.upData(mList);
                }
            }
        }

    }

    @Override
    public void onFinishListPage() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }


}
