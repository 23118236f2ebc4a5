/*
 * Shows a teacher's income records in a ListView inside a SmartRefreshLayout, fetched page by page
 * through the presenter. Pull-to-refresh and every resume set current back to 1 and request the
 * first page, while load-more advances current first and sets loadingMore. The presenter answers
 * through successListPage or onFinish; both finish the refresh and load-more animations, and
 * onFinish rolls current back when a load-more gets no page. A non-empty first page replaces mList
 * and later pages are appended to it, with the adapter created once and refreshed afterwards.
 */
package cn.syveza.hoetom.teacher.activity;

import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.teacher.adapter.TeacherIncomeLogListItemAdapter;
import cn.syveza.hoetom.teacher.model.TeacherIncomeLog;
import cn.syveza.hoetom.teacher.presenter.ITeacherIncomeLogListPresenter;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherIncomeLogListPresenterImpl;
import cn.syveza.hoetom.teacher.view.ITeacherIncomeLogListView;
import cn.syveza.hoetom.teacher.vo.TeacherIncomeLogPageParam;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TeacherIncomeLogListActivity extends BaseActivity implements ITeacherIncomeLogListView {

    private ITeacherIncomeLogListPresenter incomeLogListPresenter;
    /**
     * 1-based page number of the latest request; successListPage checks it for page 1 to choose
     * between replacing and appending.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Whether a load-more request is waiting for its page.
     */
    private boolean loadingMore = false;
    private List<TeacherIncomeLog> mList;

    @BindView(R.id.sl_consume_log)
    SmartRefreshLayout mSwipeLayout;

    @BindView(R.id.lv_consume_log)
    ListView mListView;

    TeacherIncomeLogListItemAdapter mAdapter;

    @Override
    public void initTitle() {
        BaseTitle baseTitle = BaseTitle.getTitleUtil(this, mView);
        baseTitle.TitleName("收入记录");
        baseTitle.hideBottomLine();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        initSwLayout();
        // Created only when absent, so repeated calls keep the same presenter.
        if (incomeLogListPresenter == null) {
            incomeLogListPresenter = new TeacherIncomeLogListPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen resumes. The presenter must
        // already exist here; it is created in initData.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        incomeLogListPresenter.listPage(current, size);
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            mSwipeLayout.setNoMoreData(false);
            incomeLogListPresenter.listPage(current, size);
        });
        // The page number is advanced before the request; if no page arrives, onFinish sees
        // loadingMore and steps current back, so after page 2 fails the next load-more asks for
        // page 2 again.
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            current += 1;
            loadingMore = true;
            incomeLogListPresenter.listPage(current, size);
        });
    }

    @Override
    public void successListPage(TeacherIncomeLogPageParam page) {
        // Clearing the flag before onFinish keeps a delivered page from being rolled back; with a
        // null page the flag stays set and onFinish decrements current.
        if (page != null) {
            loadingMore = false;
        }
        onFinish();
        if (page != null) {
            List<TeacherIncomeLog> records = page.getRecords();
            if (records != null && records.size() != 0) {
                List<TeacherIncomeLog> records1 = page.getRecords();
                // Page 1 replaces the list with the returned records and any later page appends,
                // so pages 1 then 2 with size 10 leave 20 rows.
                if (current == 1) {
                    mList = records1;
                } else {
                    mList.addAll(records1);
                }
                if (mAdapter == null) {
                    mAdapter = new TeacherIncomeLogListItemAdapter(mContext, mList);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.upData(mList);
                }
            } else {
                // An empty first page shows an empty list and leaves load-more enabled; an empty
                // later page tells the layout there is no more data.
                if (current == 1) {
                    mList = new ArrayList<>();
                    if (mAdapter != null) {
                        mAdapter.upData(mList);
                    }
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // If loadingMore is still set, the pending load-more is treated as failed and current is
        // undone, for example 3 back to 2.
        if (loadingMore) {
            loadingMore = false;
            current--;
        }
        // mSwipeLayout is null after unbind, so a late callback skips both finish calls.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.teacher_income_list_activity;
    }
}
