/*
 * Lists matches tied to a user id passed in the bundle, either the ones enrolled in or the ones
 * created, using the same paging scheme as MatchListActivity. current is the accepted page and
 * loadingPage is the requested one. initData reads the stored user's role and the bundle, decides
 * the mode and tab visibility, and then loads page 1. The tab row appears only when flag is 1 and
 * the stored role is 1. Tapping a tab switches the mode, clears the rows, moves the underline and
 * reloads from page 1. A tapped row opens MatchDetailActivity.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.MatchMeListItemAdapter;
import cn.syveza.hoetom.room.presenter.IMatchMePresenter;
import cn.syveza.hoetom.room.presenter.impl.MatchMePresenterImpl;
import cn.syveza.hoetom.room.view.IMatchMeListView;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchPageVo;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchVo;
import cn.syveza.hoetom.sys.model.SysUser;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MatchMeListActivity extends BaseActivity implements IMatchMeListView {

    SmartRefreshLayout mSwipeLayout;
    LinearLayout llTab;
    View viewSelect1;
    View viewSelect2;
    ListView mListView;

    private BaseTitle titleUtil;
    private IMatchMePresenter matchRoomListPresenter;
    private List<HotongoRoomMatchVo> matchs;

    private int current = 1;
    private int size = 10;
    private int loadingPage = 1;
    private Long userId;
    private Integer enrollOrCreate = 1;//1报名的，2创建的
    /**
     * Stays 2 unless the stored user exists and has role 1.
     */
    private Integer userRole = 2;
    /**
     * Replaced by the bundle value in initBundle.
     */
    private Integer flag = 1;
    private MatchMeListItemAdapter matchListItemAdapter;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("对弈比赛");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        if (user != null) {
            if (user.getUserRole() == 1) {
                userRole = 1;
            }
        }
        // The bundle must be read before initView, which depends on flag. The presenter must exist
        // before initListPage uses it.
        initBundle();
        initView();
        initPresenter();
        initSwLayout();
        initListPage();
    }

    private void initView() {
        // Any flag other than 1 selects created mode; for example, flag 0 or 2 gives 2.
        enrollOrCreate = flag == 1 ? 1 : 2;
        int vis = flag == 1 && userRole == 1 ? View.VISIBLE : View.GONE;
        llTab.setVisibility(vis);
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Bundle getters return 0 for a missing key, so an absent flag means created mode with the
        // tab row hidden.
        userId = bundle.getLong("userId");
        flag = bundle.getInt("flag");
    }

    private void initPresenter() {
        if (matchRoomListPresenter == null) {
            matchRoomListPresenter = new MatchMePresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            loadingPage = 1;
            mSwipeLayout.setNoMoreData(false);
            initListPage();
        });
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            loadingPage = current + 1;
            matchRoomListPresenter.listPage(loadingPage, size, enrollOrCreate, userId);
        });
    }

    private void initListPage() {
        matchRoomListPresenter.listPage(current, size, enrollOrCreate, userId);
    }

    /**
     * No reload happens on resume; the list loads in initData and again on refresh or a tab
     * switch.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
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
            case R.id.ll_me_enroll:
                dealGkktType(1);
                break;
            case R.id.ll_me_create:
                dealGkktType(2);
                break;
        }
    }


    /**
     * Resets paging and clears the old mode's rows before the new mode's page 1 is requested, so
     * stale rows do not stay visible while the request is pending. When the list is null or empty
     * there is nothing to clear.
     */
    private void dealGkktType(int type) {
        current = 1;
        loadingPage = 1;
        mSwipeLayout.setNoMoreData(false);
        enrollOrCreate = type;
        if (matchs != null && matchs.size() > 0) {
            matchs.clear();
            if (matchListItemAdapter == null) {
                matchListItemAdapter = new MatchMeListItemAdapter(mContext, matchs, enrollOrCreate);
                mListView.setAdapter(matchListItemAdapter);
            } else {
                matchListItemAdapter.upDataData(matchs, enrollOrCreate);
            }
        }
        // viewSelect1 marks the enrolled tab and viewSelect2 marks the created tab; exactly one of
        // them is visible.
        viewSelect1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        matchRoomListPresenter.listPage(current, size, enrollOrCreate, userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void successListMePage(HotongoRoomMatchPageVo result) {
        if (result != null) {
            // Commits the requested page exactly as in MatchListActivity; a null result leaves
            // current unchanged.
            current = loadingPage;
            List<HotongoRoomMatchVo> records = result.getRecords();
            if (records == null || records.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    // Clears rows only when both the list and the adapter already exist.
                    if (matchs != null && matchListItemAdapter != null) {
                        matchs.clear();
                        matchListItemAdapter.upDataData(matchs, enrollOrCreate);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
                return;
            }
            if (current == 1) {
                matchs = records;
            } else {
                matchs.addAll(records);
            }
            if (matchListItemAdapter == null) {
                matchListItemAdapter = new MatchMeListItemAdapter(mContext, matchs, enrollOrCreate);
                mListView.setAdapter(matchListItemAdapter);
            } else {
                // The current mode is passed along with the list each time the adapter is
                // refreshed.
                matchListItemAdapter.upDataData(matchs, enrollOrCreate);
            }
        }
    }


    @Override
    public void onFinish() {
        //等待数据加载完毕，自动关闭下拉刷新，上接刷新
        if (mSwipeLayout != null) {
            // Stops both gestures, since either may be running.
            this.mSwipeLayout.finishRefresh();
            this.mSwipeLayout.finishLoadMore();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.room_match_me_activity;
    }


}
