/*
 * Shows one user's paged list of records and loads each page through a presenter, which calls back
 * successListMePage with the data and onFinish when a request ends. initData reads the stored user
 * role and the intent bundle (userId, flag), then picks the list type and whether the tab bar
 * shows before asking for page 1. Pull-to-refresh resets paging to page 1. Load-more asks for
 * current + 1 through loadingPage, and current moves to that page only when a non-null result
 * arrives, so the result itself decides between replacing and appending. Tapping a tab resets
 * paging and asks for page 1 of the other type; tapping a row opens the detail screen with that
 * row's id.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.QjjjMeListItemAdapter;
import cn.syveza.hoetom.room.presenter.IQjjjMePresenter;
import cn.syveza.hoetom.room.presenter.impl.QjjjMePresenterImpl;
import cn.syveza.hoetom.room.view.IQjjjMeListView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjPageVo;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;
import cn.syveza.hoetom.sys.model.SysUser;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 棋局精解-我的列表
 *
 */
public class QjjjMeListActivity extends BaseActivity implements IQjjjMeListView{

    private BaseTitle titleUtil;

    @BindView(R.id.sl_list_page)
    SmartRefreshLayout mSwipeLayout;//列表刷新组件
    @BindView(R.id.lv_qjjj_list)
    ListView mListView;

    private QjjjMeListItemAdapter listItemAdapter;
    private Long userId;

    // 我参与的、我创建的显示View
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.view_select_1)
    View viewSelect1;
    @BindView(R.id.view_select_2)
    View viewSelect2;

    private List<HotongoRoomQjjjVo> qjjjs;// 列表
    /**
     * One-based page number of the list as last shown.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Page number of the request in flight; successListMePage copies it into current.
     */
    private int loadingPage = 1;
    /**
     * List type, 1 or 2, passed to both the presenter and the adapter; set from flag at start and
     * changed by tab clicks.
     */
    private Integer enrollOrCreate = 1;// 报名还是创建
    private IQjjjMePresenter listPresenter;// 我的棋局精解列表

    /**
     * Stays 2 unless the stored user's role is 1; only role 1 together with flag 1 shows the tab
     * bar.
     */
    private Integer userRole = 2;// 用户角色
    private Integer flag = 1;// 是否显示tab 1显示 2不显示

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("棋局精解");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        if (user != null && user.getUserRole() == 1) {
            userRole = 1;
        }
        // Order matters: initView reads the flag set by initBundle, and initListPage needs the
        // presenter created by initPresenter.
        initBundle();
        initView();
        initPresenter();
        initSwLayout();
        initListPage();
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Bundle getters return 0 for a missing key, so without "flag" the screen opens on type 2
        // with the tabs hidden.
        userId = bundle.getLong("userId");
        flag = bundle.getInt("flag");
    }

    private void initView() {
        // Flag 1 gives type 1; any other value, including 0 from a missing key, gives type 2.
        enrollOrCreate = (flag == 1) ? 1 : 2;
        llTab.setVisibility((flag == 1 && userRole == 1) ? View.VISIBLE : View.GONE);
    }

    private void initPresenter() {
        // The guard keeps a single presenter even if this runs again.
        if (listPresenter == null) {
            listPresenter = new QjjjMePresenterImpl(mContext, this);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.room_qjjj_me_activity;
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting both counters makes the coming result count as page 1, so it replaces the
            // list rather than appending.
            current = 1;
            loadingPage = 1;
            mSwipeLayout.setNoMoreData(false);// 重置,才能触发加载更多
            initListPage();
        });
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested; current takes that number only when the result arrives,
            // because successListMePage reads current to choose append over replace.
            loadingPage = current + 1;
            // Example: with current 2 this asks for page 3; if the result is null, current stays 2
            // and the next load-more asks for page 3 again.
            listPresenter.listPage(loadingPage, size, enrollOrCreate, userId);
        });
    }

    // 加载分页数据 - 下拉刷新或上拉加载
    private void initListPage() {
        listPresenter.listPage(current, size, enrollOrCreate, userId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The row position indexes qjjjs directly, which stays in step because every adapter
            // update is handed this same list.
            HotongoRoomQjjjVo vo = qjjjs.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId", vo.getId());
            IntentUtils.startActivity(mContext, QjjjDetailActivity.class, bundle);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_me_enroll:// 我参与的
                dealGkktType(1);
                break;
            case R.id.ll_me_create:// 我创建的
                dealGkktType(2);
                break;
        }
    }

    private void dealGkktType(int type) {
        // Both counters go back to 1 so the new type's first result replaces the old rows.
        current = 1;
        loadingPage = 1;
        enrollOrCreate = type;
        mSwipeLayout.setNoMoreData(false);
        // Old rows are cleared at once so the previous type's items don't stay on screen while the
        // new page loads.
        if (qjjjs != null && qjjjs.size() > 0) {
            qjjjs.clear();
            if (listItemAdapter == null) {
                listItemAdapter = new QjjjMeListItemAdapter(mContext, qjjjs, type);
                mListView.setAdapter(listItemAdapter);
            } else {
                listItemAdapter.upDataData(qjjjs, type);
            }
        }
        // Only the indicator under the chosen tab is visible.
        viewSelect1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        listPresenter.listPage(current, size, type, userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void successListMePage(HotongoRoomQjjjPageVo data) {
        if (data != null) {
            // Current advances even when the page is empty, so after an empty page 3 it reads 3
            // until the next refresh.
            current = loadingPage;
            List<HotongoRoomQjjjVo> list = data.getRecords();
            // An empty first page clears the shown list and keeps load-more enabled; an empty
            // later page marks that no more data remains.
            if (list==null || list.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (qjjjs != null && listItemAdapter != null) {
                        qjjjs.clear();
                        listItemAdapter.upDataData(qjjjs, enrollOrCreate);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                if (current == 1) {
                    // Page 1 replaces the list with the returned one; later pages are appended to
                    // it.
                    qjjjs = list;
                } else {
                    qjjjs.addAll(list);
                }
                if (listItemAdapter == null) {
                    listItemAdapter = new QjjjMeListItemAdapter(mContext, qjjjs, enrollOrCreate);
                    mListView.setAdapter(listItemAdapter);
                } else {
                    listItemAdapter.upDataData(qjjjs, enrollOrCreate);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // Unbinding sets mSwipeLayout to null, so a callback that arrives after unbind does
        // nothing.
        if (mSwipeLayout != null) {
            // The same callback ends either a pull-to-refresh or a load-more, so both are
            // finished.
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

}
