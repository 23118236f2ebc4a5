/*
 * Shows the people enrolled in one room, page by page, using the room id that the launching bundle
 * carries under "roomId". initData creates the presenter, wires pull-to-refresh and load-more,
 * reads the id and then requests page 1. That order matters because the listeners and the request
 * both use the presenter, and the request sends roomId. The presenter answers through
 * successListPage and onFinish. current holds the last page applied, loadingPage holds the page
 * last requested, and a result copies loadingPage into current.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.YyktEnrollListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;
import cn.syveza.hoetom.room.presenter.IYyktEnrollListPresenter;
import cn.syveza.hoetom.room.presenter.impl.YyktEnrollListPresenterImpl;
import cn.syveza.hoetom.room.view.IYyktEnrollListView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktEnrollPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class YyktEnrollListActivity extends BaseActivity implements IYyktEnrollListView{

    @BindView(R.id.sl_course_member_page)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.lv_course_member)
    ListView mListView;
    private BaseTitle titleUtil;
    private Long roomId;
    private IYyktEnrollListPresenter enrollListPresenter;

    private YyktEnrollListItemAdapter listItemAdapter;
    /**
     * Both counters start at 1, and size is the number of rows asked for per page.
     */
    private Integer current = 1;
    private Integer size = 10;
    private Integer loadingPage = 1;
    /**
     * For page 1 this list is replaced by the page's records. Later pages are appended to it, and
     * the adapter is always handed this reference.
     */
    private List<HotongoRoomYyktEnroll> enrolls = new ArrayList<>();

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this,mView);
        titleUtil.TitleName("报名学员");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        initPresenter();
        initSwLayout();
        // Bundle.getLong returns 0 when the key is absent, so a launch without "roomId" requests
        // room 0.
        initBundle();
        initServerData();
    }

    private void initPresenter(){
        if(enrollListPresenter == null) {
            enrollListPresenter = new YyktEnrollListPresenterImpl(mContext,this);
        }
    }
    private void initBundle() {
        roomId = IntentUtils.getBundle(this).getLong("roomId");
    }
    private void initServerData() {
        enrollListPresenter.listPageByRoomId(roomId,current,size);
    }
    private void initSwLayout() {
        // Refresh resets both counters and re-enables load-more before page 1 is requested, so a
        // list that ended earlier can grow again.
        mSwipeLayout.setOnRefreshListener((refreshlayout) -> {
            current = 1;
            loadingPage = 1;
            mSwipeLayout.setNoMoreData(false);
            initServerData();
        });
        mSwipeLayout.setOnLoadMoreListener((refreshlayout) -> {
            // The next page is requested; current takes that number only when the result arrives,
            // because successListPage reads it to decide between replacing and appending.
            loadingPage = current + 1;
            enrollListPresenter.listPageByRoomId(roomId,loadingPage,size);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void initEvent() {
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.yykt_enroll_list_activity;
    }

    @Override
    public void successListPage(HotongoRoomYyktEnrollPageVo vo) {
        // onFinish runs first, so the refresh or load-more spinner stops even when vo is null. A
        // null vo leaves current unchanged.
        onFinish();
        if(vo != null) {
            // Example: current is 2 and load-more sets loadingPage to 3. A result of 10 records
            // sets current to 3 and appends them, giving 30 rows. An empty result also sets
            // current to 3 and marks no more data.
            current = loadingPage;
            List<HotongoRoomYyktEnroll> datas = vo.getRecords();
            if(datas != null && datas.size() != 0) {
                // Page 1 replaces the list, which also drops rows from an earlier refresh. Any
                // later page appends to it.
                if(current == 1) {
                    enrolls = datas;
                }else {
                    enrolls.addAll(datas);
                }
                // The adapter is built on the first non-empty result. After that, new data is
                // pushed to it through upDataData.
                if(listItemAdapter == null) {
                    listItemAdapter = new YyktEnrollListItemAdapter(mContext, enrolls);
                    mListView.setAdapter(listItemAdapter);
                }else {
                    listItemAdapter.upDataData(enrolls);
                }
            }else {
                // An empty page 1 keeps load-more enabled and clears earlier rows. An empty later
                // page marks the end of the data.
                if(current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    enrolls = new ArrayList<>();
                    // The adapter is still null if no page has ever returned rows, and then there
                    // is nothing to clear.
                    if(listItemAdapter != null) {
                        listItemAdapter.upDataData(enrolls);
                    }
                }else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // This null check covers the callback arriving while mSwipeLayout is not bound.
        if(mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
