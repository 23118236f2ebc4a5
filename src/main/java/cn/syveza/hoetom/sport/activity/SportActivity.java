/*
 * Shows one category's entries as a pull-to-refresh list that loads in pages, with the category
 * read from the launching bundle under "two". initData sets the title and asks the presenter for
 * page 1. A refresh resets to page 1, and load-more moves the page counter up; both call the same
 * presenter method. The presenter answers through listPage with a page of data, or through
 * onFinishListPage when a request ends, and both stop the refresh and load-more spinners. Tapping
 * a row opens SportPlayActivity with that entry's id.
 */
package cn.syveza.hoetom.sport.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sport.adapter.SportItemAdapter;
import cn.syveza.hoetom.sport.model.ProfessionalSport;
import cn.syveza.hoetom.sport.model.ProfessionalSportTwo;
import cn.syveza.hoetom.sport.presenter.ISportPresenter;
import cn.syveza.hoetom.sport.presenter.impl.SportPresenterImpl;
import cn.syveza.hoetom.sport.view.ISportView;
import cn.syveza.hoetom.sport.vo.ProfessionalSportPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SportActivity extends BaseActivity implements ISportView {

    /**
     * One-based page number sent to the presenter; listPage treats 1 as a fresh first page and any
     * higher value as a page to append.
     */
    private Integer current = 1;
    /**
     * Page size passed with every request.
     */
    private Integer size = 10;
    /**
     * True while a load-more request is outstanding, so onFinishListPage knows to undo the page
     * increment.
     */
    private boolean loadingMore = false;

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    /**
     * Category taken from the intent; its getOldId() is the filter passed on every request.
     */
    private ProfessionalSportTwo two;
    /**
     * Rows backing the adapter; on page 1 this becomes the returned records list itself, and later
     * pages are appended to it.
     */
    private List<ProfessionalSport> sports;
    private SportItemAdapter sportItemAdapter;
    private ISportPresenter sportPresenter;
    private BaseTitle titleUtil;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    public int getLayout() {
        return R.layout.sport_list;
    }

    @Override
    protected void initData() {
        // Relies on initTitle having set titleUtil and needs a ProfessionalSportTwo stored under
        // "two" in the bundle.
        two = (ProfessionalSportTwo) IntentUtils.getBundle(this).getSerializable("two");
        titleUtil.TitleName(two.getName());
        initPresenter();
        initSwLayout();
        sportPresenter.listPage(current, size, two.getOldId());
    }

    /**
     * Builds the presenter once, so repeated calls reuse it.
     */
    private void initPresenter() {
        if (sportPresenter == null) {
            sportPresenter = new SportPresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes listPage replace the rows rather than append. The old
                // rows are cleared from the screen before the reply, and setNoMoreData(false) lets
                // load-more run again after an earlier last page.
                current = 1;
                loadingMore = false;
                if (sports != null && sports.size() > 0) {
                    sports.clear();
                    if (sportItemAdapter != null) {
                        sportItemAdapter.upDataData(sports);
                    }
                }
                mSwipeLayout.setNoMoreData(false);
                sportPresenter.listPage(current, size, two.getOldId());
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request ends without data,
                // onFinishListPage steps it back through loadingMore; for example, load-more on
                // page 2 asks for page 3, and a failure returns current to 2.
                current++;
                loadingMore = true;
                sportPresenter.listPage(current, size, two.getOldId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes sports directly, and only the entry's id is passed on.
                bundle.putSerializable("id", sports.get(position).getId());
                IntentUtils.startActivity(mContext, SportPlayActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void listPage(ProfessionalSportPageVo vo) {
        // Cleared here so that a following onFinishListPage keeps the page that did load.
        loadingMore = false;
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (vo != null) {
            List<ProfessionalSport> records = vo.getRecords();
            // An empty page 1 means the category has no entries, so the rows are emptied and
            // load-more stays enabled. An empty later page calls setNoMoreData(true), so the
            // footer stops offering more.
            if (records == null || records.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (sports != null && sports.size() > 0) {
                        sports.clear();
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                // Page 1 replaces the rows and later pages append to them; with size 10, pages 1
                // and 2 give 20 rows.
                if (current == 1) {
                    sports = records;
                } else {
                    sports.addAll(records);
                }
                // The adapter is created and attached on the first non-empty page; after that it
                // only receives the updated list.
                if (sportItemAdapter == null) {
                    sportItemAdapter = new SportItemAdapter(mContext, sports);
                    mListView.setAdapter(sportItemAdapter);
                } else {
                    sportItemAdapter.upDataData(sports);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // An unfinished load-more rolls current back, so the next swipe asks for the same page
        // again; for example, current 3 with loadingMore set becomes 2.
        if (loadingMore) {
            current--;
            loadingMore = false;
        }
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
