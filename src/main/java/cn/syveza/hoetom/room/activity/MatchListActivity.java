/*
 * Shows a paged list of matches for the logged-in user in a pull-to-refresh list, and opens
 * MatchDetailActivity for a tapped row. A presenter fetches pages and reports back through
 * listPageSuccess, and onFinish stops whichever refresh gesture is running. current is the last
 * page whose result was accepted, while loadingPage is the page most recently requested. Only
 * listPageSuccess moves loadingPage into current. A pull-down refresh or onResume resets both to 1
 * and reloads, and load-more asks for current + 1.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.MatchListItemAdapter;
import cn.syveza.hoetom.room.presenter.IMatchListPresenter;
import cn.syveza.hoetom.room.presenter.impl.MatchListPresenterImpl;
import cn.syveza.hoetom.room.view.IMatchListView;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchPageVo;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MatchListActivity extends BaseActivity implements IMatchListView {

    /**
     * Package-private so MatchListActivity_ViewBinding, in the same package, can assign them.
     */
    ListView mListView;
    SmartRefreshLayout mSwipeLayout;

    private BaseTitle titleUtil;
    private IMatchListPresenter matchRoomListPresenter;
    private List<HotongoRoomMatchVo> matchs;

    /**
     * Pages are 1-based; page 1 replaces the list and later pages append to it.
     */
    private int current = 1;
    private int size = 10;
    private int loadingPage = 1;
    private Long loginUserId;
    private MatchListItemAdapter matchListItemAdapter;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("对弈比赛");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // The presenter is created before the refresh listeners are installed, because the
        // load-more listener calls it directly.
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        initPresenter();
        initSwLayout();
    }

    private void initPresenter() {
        // Created once; later calls keep the existing presenter.
        if (matchRoomListPresenter == null) {
            matchRoomListPresenter = new MatchListPresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        // A refresh clears the no-more-data flag so that load-more works again after the end of
        // the list had been reached.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            loadingPage = 1;
            mSwipeLayout.setNoMoreData(false);
            initListPage();
        });
        // The next page is asked for, for example page 3 (records 21–30) after two load-mores;
        // current takes that number only when the result arrives.
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            loadingPage = current + 1;
            matchRoomListPresenter.listPage(loadingPage, size, loginUserId);
        });
    }

    private void initListPage() {
        matchRoomListPresenter.listPage(current, size, loginUserId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen re-reads the stored user id and reloads page 1.
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        current = 1;
        loadingPage = 1;
        mSwipeLayout.setNoMoreData(false);
        initListPage();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // matchs is the list the adapter was given, so a row position indexes it directly.
            HotongoRoomMatchVo vo = matchs.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId", vo.getId());
            IntentUtils.startActivity(mContext, MatchDetailActivity.class, bundle);
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void listPageSuccess(HotongoRoomMatchPageVo result) {
        // A null result changes nothing, so current stays put and the next load-more asks for the
        // same page again.
        if (result != null) {
            // Commits the requested page. For example, with current at 2, load-more requests page
            // 3, and current becomes 3 only here.
            current = loadingPage;
            List<HotongoRoomMatchVo> records = result.getRecords();
            // An empty first page clears the shown rows; an empty later page marks the end so
            // load-more stops firing.
            if (records == null || records.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (matchs != null) {
                        matchs.clear();
                        matchListItemAdapter.upDataData(matchs);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
                return;
            }
            if (current == 1) {
                // Page 1 keeps the result's own list, and later pages are appended into that same
                // list object.
                matchs = records;
            } else {
                matchs.addAll(records);
            }
            // The adapter is built on the first non-empty result and reused after that.
            if (matchListItemAdapter == null) {
                matchListItemAdapter = new MatchListItemAdapter(mContext, matchs);
                mListView.setAdapter(matchListItemAdapter);
            } else {
                matchListItemAdapter.upDataData(matchs);
            }
        }
    }

    @Override
    public void onFinish() {
        //等待数据加载完毕，自动关闭下拉刷新，上接刷新
        if (mSwipeLayout != null) {
            // Both calls are made because either the refresh or the load-more gesture may be the
            // one in progress.
            this.mSwipeLayout.finishRefresh();
            this.mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.room_match_activity;
    }


}
