/*
 * Shows a teacher's cash-withdrawal records in a pull-to-refresh list, fetched one page at a time.
 * initData wires the refresh and load-more gestures and creates the presenter, and onResume then
 * asks it for page 1. The presenter answers through successListPage and onFinish. current, size
 * and loadingMore are shared by the gesture listeners and those callbacks: refresh resets to page
 * 1, load-more advances current, and a load-more that gets no page steps current back. Page 1
 * replaces mList, and later pages append to it before the adapter is refreshed.
 */
package cn.syveza.hoetom.teacher.activity;

import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.teacher.adapter.TeacherCashOrderItemAdapter;
import cn.syveza.hoetom.teacher.model.TeacherCashOrder;
import cn.syveza.hoetom.teacher.presenter.ITeacherCashOrderListPresenter;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherCashOrderListPresenterImpl;
import cn.syveza.hoetom.teacher.view.ITeacherCashOrderListView;
import cn.syveza.hoetom.teacher.vo.TeacherCashOrderPageParam;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeacherCashOrderListActivity extends BaseActivity implements ITeacherCashOrderListView {

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    TeacherCashOrderItemAdapter mAdapter;

    private ITeacherCashOrderListPresenter orderListPresenter;

    private List<TeacherCashOrder> mList;

    /**
     * 1-based number of the page last requested, or of the page being loaded.
     */
    private int current = 1;

    /**
     * Records asked for per page.
     */
    private int size = 10;

    /**
     * Whether a load-more request is waiting for its page.
     */
    private boolean loadingMore = false;

    @Override
    public int getLayout() {
        return R.layout.teacher_cash_order;
    }

    @Override
    public void initTitle() {
        BaseTitle util = BaseTitle.getTitleUtil(this, mView);
        util.TitleName("提现记录");
        util.hideBottomLine();
    }

    @Override
    protected void initData() {
        initSwLayout();
        if (orderListPresenter == null) {
            orderListPresenter = new TeacherCashOrderListPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needs the presenter that initData creates. Reloads from page 1 each time the screen
        // comes back to the front.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        orderListPresenter.listPage(current, size);
    }


    @Override
    protected void initEvent() {

    }

    /**
     * Refresh restarts at page 1 and re-enables load-more. Load-more advances current before
     * requesting, so with current 2 it asks for page 3.
     */
    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            mSwipeLayout.setNoMoreData(false);
            orderListPresenter.listPage(current, size);
        });

        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            current+=1;
            loadingMore = true;
            orderListPresenter.listPage(current, size);
        });
    }

    @Override
    public void successListPage(TeacherCashOrderPageParam page) {
        // Only a real page clears loadingMore before onFinish. For a null page the flag is still
        // set, so onFinish steps current back: a failed request for page 3 leaves current at 2,
        // and the next load-more asks for page 3 again.
        if (page != null) {
            loadingMore = false;
        }
        onFinish();
        if (page == null) {
            return;
        }
        List<TeacherCashOrder> list = page.getRecords();
        if (list == null || list.size() == 0) {
            // An empty first page keeps load-more enabled and empties the shown list. An empty
            // later page marks the end of the data.
            if (current == 1) {
                mList = new ArrayList<>();
                if (mAdapter != null) {
                    mAdapter.upData(mList);
                }
                mSwipeLayout.setNoMoreData(false);
            } else {
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }
        List<TeacherCashOrder> list1 = page.getRecords();
        // Page 1 takes the records list itself as mList. Later pages append into that same list,
        // so the adapter sees one growing list: with size 10, pages 1 and 2 give 20 rows.
        if (current == 1) {
            mList = list1;
        } else {
            mList.addAll(list1);
        }
        // The adapter is created on the first non-empty page and reused after that. An empty first
        // page arriving before any adapter exists leaves the ListView without one.
        if (mAdapter == null) {
            mAdapter = new TeacherCashOrderItemAdapter(mContext, mList);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.upData(mList);
        }
    }

    @Override
    public void onFinish() {
        // If a load-more is still pending here, no page arrived for it, so current goes back by
        // one. Both finish calls run either way, which ends whichever spinner is showing.
        if (loadingMore) {
            loadingMore = false;
            current--;
        }
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
