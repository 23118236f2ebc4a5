/*
 * Shows a paged, pull-to-refresh list of the user's voice classrooms, either the ones joined or
 * the ones created, and loads each page through IYyktMePresenter. initData reads the cached user
 * and the intent bundle, sets up the tab bar, creates the presenter and asks for page 1. The
 * presenter answers through successListMePage and onFinish. Paging state is shared between the
 * request and reply paths: loadingPage is the page being asked for, and successListMePage copies
 * it into current only when a reply arrives. Tapping a row opens YyktDetailActivity for that row's
 * id, and the two tabs switch enrollOrCreate and reload from page 1.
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
import cn.syveza.hoetom.room.adapter.YyktMeListItemAdapter;
import cn.syveza.hoetom.room.presenter.IYyktMePresenter;
import cn.syveza.hoetom.room.presenter.impl.YyktMePresenterImpl;
import cn.syveza.hoetom.room.view.IYyktMeListView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktPageVo;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;
import cn.syveza.hoetom.sys.model.SysUser;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的语音课堂列表
 */
public class YyktMeListActivity extends BaseActivity implements IYyktMeListView {

    /**
     * Created once in initPresenter, which must run before any listPage call, including those made
     * from the refresh and load-more listeners.
     */
    private IYyktMePresenter yyktRoomListPresenter;

    private BaseTitle titleUtil;

    SmartRefreshLayout mSwipeLayout;

    ListView mListView;

    /**
     * Backs the adapter and is null until the first non-empty reply. A page-1 reply replaces the
     * whole list, and later pages are appended to it.
     */
    private List<HotongoRoomYyktVo> yykts;

    private YyktMeListItemAdapter yyktListItemAdapter;

    /**
     * current is the last page applied to the list, size is the page length, and loadingPage is
     * the page being requested. Load-more asks for current + 1 but leaves current alone until the
     * reply arrives.
     */
    private int current = 1;
    private int size = 10;
    private int loadingPage = 1;

    LinearLayout llTab;

    View viewSelect1;

    View viewSelect2;

    private Long userId;

    /**
     * 1-加入  2-创建
     */
    private Integer enrollOrCreate = 1;

    /**
     * Stays 2 unless the cached user's role is 1. Together with flag 1, role 1 reveals the tab
     * bar.
     */
    private Integer userRole = 2;

    /**
     * 1-加入  2-创建
     */
    private Integer flag = 1;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, this.mView);
        titleUtil.TitleName("语音课堂");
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

        // The order matters: initView reads the flag that initBundle sets, and initListPage needs
        // the presenter from initPresenter.
        initBundle();

        initView();

        initPresenter();

        initSwLayout();

        initListPage();
    }

    private void initView() {
        // flag 1 maps to 1, and every other value maps to 2. That includes 0, which Bundle.getInt
        // returns when "flag" is absent.
        this.enrollOrCreate = flag == 1 ? 1 : 2;
        // The join/create tabs are shown only for flag 1 together with userRole 1; in every other
        // case the list stays on a single type.
        this.llTab.setVisibility(flag == 1 && this.userRole == 1 ? View.VISIBLE : View.GONE);
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);

        this.userId = bundle.getLong("userId");
        this.flag = bundle.getInt("flag");
    }

    private void initPresenter() {
        if (yyktRoomListPresenter == null) {
            yyktRoomListPresenter = new YyktMePresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        // A refresh resets both page counters and re-enables load-more before page 1 is requested
        // again.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            loadingPage = 1;
            mSwipeLayout.setNoMoreData(false);
            initListPage();
        });

        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            loadingPage = current + 1;
            yyktRoomListPresenter.listPage(loadingPage, size, enrollOrCreate, userId);
        });
    }

    private void initListPage() {
        yyktRoomListPresenter.listPage(current, size, enrollOrCreate, userId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {

        mListView.setOnItemClickListener((parent, view, position, id) -> {

            // The position indexes yykts directly, so rows map one-to-one onto the list that the
            // adapter holds.
            HotongoRoomYyktVo yykt = yykts.get(position);

            Bundle bundle = new Bundle();
            bundle.putLong("roomId", yykt.getId());
            IntentUtils.startActivity(mContext, YyktDetailActivity.class, bundle);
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
     * Switches to type 1 (joined) or 2 (created). It resets paging and load-more, empties any
     * shown rows so old items never appear under the new tab, moves the underline to the chosen
     * tab, and asks for page 1 of that type.
     */
    private void dealGkktType(int type) {
        current = 1;
        loadingPage = 1;
        mSwipeLayout.setNoMoreData(false);
        this.enrollOrCreate = type;

        if (yykts != null && yykts.size() > 0) {
            yykts.clear();
            if (this.yyktListItemAdapter == null) {
                this.yyktListItemAdapter = new YyktMeListItemAdapter(mContext, yykts, type);
                mListView.setAdapter(yyktListItemAdapter);
            } else {
                yyktListItemAdapter.upDataData(yykts, type);
            }
        }

        viewSelect1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        yyktRoomListPresenter.listPage(current, size, type, userId);
    }

    @Override
    public int getLayout() {
        return R.layout.room_yykt_me_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void successListMePage(HotongoRoomYyktPageVo yyktPageVo) {
        // A null page leaves all state untouched; otherwise the requested page becomes current.
        if (yyktPageVo != null) {
            current = loadingPage;

            List<HotongoRoomYyktVo> records = yyktPageVo.getRecords();

            // An empty first page clears the shown list. An empty later page stops load-more: for
            // example, if page 3 comes back empty, setNoMoreData(true) is called.
            if (records == null || records.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (yykts != null && yyktListItemAdapter != null) {
                        yykts.clear();
                        yyktListItemAdapter.upDataData(yykts, enrollOrCreate);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                // On page 1 the field takes the records list itself, so later appends grow the
                // list that the adapter now holds.
                if (current == 1)
                    this.yykts = records;
                else
                    yykts.addAll(records);

                if (yyktListItemAdapter == null) {
                    yyktListItemAdapter = new YyktMeListItemAdapter(mContext, yykts, enrollOrCreate);
                    mListView.setAdapter(yyktListItemAdapter);
                } else {
                    yyktListItemAdapter.upDataData(yykts, enrollOrCreate);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // The null check covers the case where a reply arrives after the views were unbound. Both
        // spinners are stopped because either a refresh or a load-more could be waiting.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
