/*
 * Shows a paged list of one user's live sessions, filtered by one of two tabs, and opens a detail
 * screen when an item is tapped. initData picks the user id and sets up the presenter and the
 * refresh listeners. After that, onResume, pull-to-refresh, load-more and tab clicks all call the
 * presenter's listPage with the shared current, size and queryTye fields. The presenter answers
 * through listPage with a page of results, or through onFinishListPage. Page 1 replaces mList and
 * later pages append to it, while loadingMore lets an unanswered load-more step current back.
 */
package cn.syveza.hoetom.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.live.adapter.LiveListItemAdapter;
import cn.syveza.hoetom.live.presenter.ILiveMePresenter;
import cn.syveza.hoetom.live.presenter.impl.LiveMePresenterImpl;
import cn.syveza.hoetom.live.view.ILiveMeView;
import cn.syveza.hoetom.live.vo.LivePageVo;
import cn.syveza.hoetom.live.vo.LiveVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveMeActivity extends BaseActivity implements ILiveMeView {

    /**
     * Tab indicators: dealGameType makes exactly one of them visible, matching the selected query
     * type.
     */
    View viewSelect1;
    View viewSelect2;

    SmartRefreshLayout mSwipeLayout;

    ListView mListView;

    private ILiveMePresenter liveMePresenter;

    /**
     * Taken from the launching bundle when it carries "userId", otherwise from the stored user id.
     */
    Long userId;

    /**
     * 查询类型 0 或 1，由两个选项卡切换
     */
    private int queryTye = 0;

    /**
     * Page number sent to the presenter; 1 means the first page and makes listPage replace rather
     * than append.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Set when a load-more request is sent and cleared when a page arrives, so onFinishListPage
     * knows whether to undo the page increment.
     */
    private boolean loadingMore;

    LiveListItemAdapter liveListItemAdapter;
    /**
     * Rows shown by the list; item clicks index into it, so it must stay the same list last given
     * to the adapter.
     */
    private List<LiveVo> mList = new ArrayList<>();

    @Override
    public void initTitle() {
        BaseTitle baseTitle = BaseTitle.getTitleUtil(this, mView);
        baseTitle.TitleName("我的直播");
        baseTitle.hideBottomLine();
    }

    @Override
    public int getLayout() {
        return R.layout.live_me;
    }

    @Override
    protected void initData() {
        Bundle bundle = IntentUtils.getBundle(this);
        if (bundle.containsKey("userId")) {
            userId = bundle.getLong("userId");
        } else {
            userId = UserSharedPreferenceUtil.getUserId(mContext);
        }
        // The presenter is created before the refresh listeners are attached, so any callback that
        // calls liveMePresenter finds it set.
        initPresenter();
        initSwLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen comes back to the foreground.
        current = 1;
        // Re-enables load-more, which listPage may have switched off after an empty later page.
        mSwipeLayout.setNoMoreData(false);
        liveMePresenter.listPage(current, size, queryTye, userId);
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                current = 1;
                // Empties the adapter at once so old rows are not shown while page 1 reloads.
                mList.clear();
                if (liveListItemAdapter != null) {
                    liveListItemAdapter.upDataData(mList);
                }
                mSwipeLayout.setNoMoreData(false);
                liveMePresenter.listPage(current, size, queryTye, userId);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Marks this request so a failure can be rolled back; for example, current goes
                // from 2 to 3, and onFinishListPage without a page brings it back to 2.
                loadingMore = true;
                ++current;
                liveMePresenter.listPage(current, size, queryTye, userId);
            }
        });

    }

    private void initPresenter() {
        // Creates the presenter only once, even if this is called again.
        if (liveMePresenter == null) {
            liveMePresenter = new LiveMePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position is used directly as an index into mList, the list backing the
                // adapter.
                LiveVo liveVo = mList.get(position);

                Bundle bundle = new Bundle();
                bundle.putLong("liveId", liveVo.getId());
                IntentUtils.startActivity(mContext, LiveDetailActivity.class, bundle);

            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The ll_no_student container selects query type 0 and the ll_student container selects
        // type 1.
        switch (v.getId()) {
            case R.id.ll_no_student:
                dealGameType(0);
                break;
            case R.id.ll_student:
                dealGameType(1);
                break;
        }
    }

    private void dealGameType(int type) {
        current = 1;
        queryTye = type;
        // Clears old rows only when there are some; the adapter is created here if it does not
        // exist yet, so the empty list is shown.
        if (mList != null && mList.size() > 0) {
            mList.clear();

            if (liveListItemAdapter == null) {
                liveListItemAdapter = new LiveListItemAdapter(mContext, mList);
                mListView.setAdapter(liveListItemAdapter);
            } else {
                liveListItemAdapter.upDataData(mList);
            }
        }

        viewSelect1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // Always starts again from page 1 for the new type.
        liveMePresenter.listPage(current, size, type, userId);
    }

    @Override
    public void listPage(LivePageVo livePageVo) {
        // A page has arrived, so onFinishListPage must not roll current back for this request.
        loadingMore = false;

        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }

        if (livePageVo != null) {
            List<LiveVo> records1 = livePageVo.getRecords();
            // An empty first page keeps load-more enabled, while an empty later page marks the end
            // of the data; for example, an empty page 3 calls setNoMoreData(true).
            if (records1 == null || records1.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                List<LiveVo> records = livePageVo.getRecords();
                if (current == 1) {
                    // On page 1, mList becomes the returned records list itself, and later pages
                    // are appended into that same list.
                    mList = records;
                } else {
                    mList.addAll(records);
                }

                // The adapter is created on the first non-empty page; after that it only receives
                // the current mList.
                if (liveListItemAdapter == null) {
                    liveListItemAdapter = new LiveListItemAdapter(mContext, this.mList);
                    mListView.setAdapter(liveListItemAdapter);
                } else {
                    liveListItemAdapter.upDataData(mList);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // Only a load-more that got no page steps current back, so the next load-more asks for the
        // same page again.
        if (loadingMore) {
            loadingMore = false;
            --current;
        }
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
