/*
 * Shows the students enrolled in one room as a paged list with pull-to-refresh and load-more.
 * initData creates the presenter, installs the refresh listeners, reads roomId from the intent
 * bundle and requests page one. The presenter reports back through successListPage and onFinish. A
 * pull-down reloads page one, and a pull-up asks for the page after current. loadingPage remembers
 * which page was requested, so current advances only when a result arrives.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.GkktEnrollListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomGkktEnroll;
import cn.syveza.hoetom.room.presenter.IGkktEnrollListPresenter;
import cn.syveza.hoetom.room.presenter.impl.GkktEnrollListPresenterImpl;
import cn.syveza.hoetom.room.view.IGkktEnrollListView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktEnrollPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GkktEnrollListActivity extends BaseActivity implements IGkktEnrollListView {
    private IGkktEnrollListPresenter enrollListPresenter;
    private BaseTitle titleUtil;
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    private GkktEnrollListItemAdapter listItemAdapter;
    private Long roomId;
    /**
     * 1-based number of the last page whose result was shown; size is the page length sent with
     * every request.
     */
    private Integer current=1;
    private Integer size=10;
    /**
     * Page of the request in flight; successListPage copies it into current.
     */
    private Integer loadingPage=1;

    /**
     * Backing list for the adapter: replaced when page one arrives, appended to for later pages.
     */
    private List<HotongoRoomGkktEnroll> enrolls =new ArrayList<>();

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("报名学员");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        // initBundle must come before initServerData, because the request sends roomId; the
        // presenter must exist before either listener or the first request uses it.
        initPresenter();
        initSwLayout();
        initBundle();
        initServerData();
    }

    //初始化数据采集
    private void initPresenter(){
        // The null check keeps an existing presenter if initData runs again.
        if (enrollListPresenter==null){
            enrollListPresenter= new GkktEnrollListPresenterImpl(mContext,this);
        }
    }
    //初始化从其他界面获取的数据
    private void initBundle(){
        // Bundle.getLong returns 0 when the key is absent, so a missing roomId becomes 0 here.
        roomId=IntentUtils.getBundle(this).getLong("roomId");
    }
    //服务器获取数据
    private void initServerData(){
        enrollListPresenter.listPageByRoomId(roomId,current,size);
    }
    //初始化上下刷新
    private void initSwLayout() {
        //下拉事件
        mSwipeLayout.setOnRefreshListener(refreshlayout -> {
                    // A pull-down resets both counters and re-allows load-more, which an earlier
                    // empty page may have switched off, before reloading page one.
                    current =1;
                    loadingPage=1;
                    mSwipeLayout.setNoMoreData(false);
                    initServerData();
        });
        //上拉事件
        mSwipeLayout.setOnLoadMoreListener(refreshlayout -> {
            // The next page is requested, and current takes that page number only when the result
            // arrives.
            loadingPage=current+1;
            // Example: with pages 1 and 2 shown, current is 2, so this requests page 3; if no
            // result arrives, current stays 2 and the next pull-up asks for page 3 again.
            enrollListPresenter.listPageByRoomId(roomId,loadingPage,size);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.gkkt_enroll_list_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void successListPage(HotongoRoomGkktEnrollPageVo pageVo) {
        // Both indicators are stopped first, so they end even when pageVo is null.
        onFinish();
        if (pageVo==null)return;
        // The requested page becomes the current page before the records are checked.
        current=loadingPage;
        List<HotongoRoomGkktEnroll> records = pageVo.getRecords();
        if (records==null||records.size()==0){
            // An empty first page clears the list and keeps loading allowed. An empty later page
            // marks the end of the data.
            if (current==1){mSwipeLayout.setNoMoreData(false);enrolls=new ArrayList<>();if (listItemAdapter!=null){listItemAdapter.upDataData(enrolls);}}else{mSwipeLayout.setNoMoreData(true);}
            return;
        }
        if (current==1){
            // Page one keeps the returned list itself, so later pages are appended into that same
            // list.
            enrolls =records;
        }else{
            enrolls.addAll(records);
        }
        // The adapter is created on the first non-empty result; later results only pass it the
        // updated list.
        if (listItemAdapter==null){
            listItemAdapter=new GkktEnrollListItemAdapter(mContext, enrolls);
            mListView.setAdapter(listItemAdapter);
        }else {
            listItemAdapter.upDataData(enrolls);
        }
    }

    @Override
    public void onFinish() {
        // Guards the case where the refresh layout is not bound, for example after the bindings
        // are cleared.
        if (mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
