/*
 * Searchable, paged list of match game records, optionally limited to a term id taken from the
 * launching bundle. Search, pull-to-refresh and resume all request page 1, and load-more requests
 * the next page, each carrying the current term and keyword. listPageNewSuccess replaces the rows
 * for page 1 and appends them for later pages. onFinish ends both loading animations and winds
 * back a failed load-more page. The fields current and loadMorePending keep the page number in
 * step with what is shown.
 */
package cn.syveza.hoetom.dasai.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.dasai.adapter.MatchKifuListItemAdapter;
import cn.syveza.hoetom.dasai.model.MatchKifu;
import cn.syveza.hoetom.dasai.presenter.IMatchKifuListPresneter;
import cn.syveza.hoetom.dasai.presenter.impl.MatchKifuListPresneterImpl;
import cn.syveza.hoetom.dasai.view.IMatchKifuListView;
import cn.syveza.hoetom.dasai.vo.MatchKifuPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import scut.carson_ho.searchview.SearchView;

public class MatchKifuListActivity extends BaseActivity implements IMatchKifuListView {

    ListView mListView;
    private MatchKifuListItemAdapter listItemAdapter;
    private IMatchKifuListPresneter listPresneter;

    private int current = 1;//第一页默认为1
    private int size = 10;//默认每页10条数据
    /**
     * True from the moment a load-more request starts until its answer arrives, which lets
     * onFinish tell a failed load-more from a successful one.
     */
    private boolean loadMorePending = false;


    private List<MatchKifu> mList;

    SmartRefreshLayout mSwipeLayout;
    SearchView searchView;

    private String keyword;//搜索内容
    private Long termId;

    @Override
    protected void initData() {
        initBundle();
        initSwLayout();
        intPresenter();
    }


    @Override
    public int getLayout() {
        return R.layout.dasai_match_kifu_list_activity;
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle != null) {
            // termId stays null when the bundle lacks the key, and null is then what every request
            // passes.
            if (bundle.containsKey("termId")) {
                termId = bundle.getLong("termId");
            }
        }
    }

    private void intPresenter() {
        if (listPresneter == null) {
            listPresneter = new MatchKifuListPresneterImpl(mContext, this);
        }
    }


    @Override
    public void initTitle() {
    }

    @Override
    protected void initEvent() {

        // A new search restarts at page 1 and empties the shown rows first, so old results do not
        // linger while the request runs; the keyword is kept for later refresh and load-more
        // calls.
        searchView.setOnClickSearch(s -> {
            keyword = s;
            current = 1;
            if (mList != null && mList.size() > 0) {
                mList.clear();
                listItemAdapter.upDataData(mList);
            }
            listPresneter.listPage(current, size, termId, keyword);
        });

        searchView.setOnClickBack(() -> {
            finish();
        });

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes mList, the list last given to the adapter.
            MatchKifu kifu = mList.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("kifuId", kifu.getId());
            IntentUtils.startActivity(mContext, MatchKifuPlayActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with the current keyword and term on resume, including the first one;
        // later pages are kept as loaded.
        if (current == 1) {
            listPresneter.listPage(current, size, termId, keyword);
        }
    }


    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh goes back to page 1 and re-enables load-more, which an earlier empty page
            // may have switched off.
            current = 1;
            mSwipeLayout.setNoMoreData(false);
            listPresneter.listPage(current, size, termId, keyword);
        });

        mSwipeLayout.setOnLoadMoreListener(refreshlayout -> {
            // Example: with pages 1 and 2 shown, current becomes 3; if that request reaches
            // onFinish without a page, current drops back to 2.
            current = current + 1;
            loadMorePending = true;
            listPresneter.listPage(current, size, termId, keyword);
        });
    }

    @Override
    public void listPageNewSuccess(MatchKifuPageVo vo) {
        // Cleared before onFinish runs, so a load-more that brings a page keeps its page number.
        loadMorePending = false;
        onFinish();

        if (vo != null) {
            List<MatchKifu> records = vo.getRecords();
            // An empty first page clears the rows and leaves load-more on; an empty later page
            // marks the end and keeps the displayed rows.
            if (records == null || records.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (mList != null) {
                        mList.clear();
                        listItemAdapter.upDataData(mList);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                List<MatchKifu> newRecords = vo.getRecords();
                if (current == 1) {
                    // Page 1 takes the returned list itself, so later pages are appended into that
                    // same list object.
                    mList = newRecords;
                } else {
                    // Example: with a size of 10, a second page of 10 records brings the shown
                    // rows to 20.
                    mList.addAll(newRecords);
                }

                // The adapter is created on the first non-empty result and fed the grown list
                // afterwards.
                if (listItemAdapter == null) {
                    listItemAdapter = new MatchKifuListItemAdapter(mContext, mList);
                    mListView.setAdapter(listItemAdapter);
                } else {
                    listItemAdapter.upDataData(mList);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // Ends both refresh and load-more, since either one may have started the request. A
        // load-more page that brought no list is stepped back first.
        if (loadMorePending) {
            loadMorePending = false;
            current--;
        }
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

}
