/*
 * Shows a paged list of the students enrolled in one room, loaded through an
 * IQjjjEnrollListPresenter. initData creates the presenter, wires refresh and load-more on the
 * SmartRefreshLayout, reads roomId from the intent bundle and requests the first page. The
 * presenter answers through successListPage and onFinish. current holds the page last applied,
 * loadingPage the page being fetched, and enrolls the rows handed to the adapter.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.QjjjEnrollListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjEnroll;
import cn.syveza.hoetom.room.presenter.IQjjjEnrollListPresenter;
import cn.syveza.hoetom.room.presenter.impl.QjjjEnrollListPresenterImpl;
import cn.syveza.hoetom.room.view.IQjjjEnrollListView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjEnrollPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class QjjjEnrollListActivity extends BaseActivity implements IQjjjEnrollListView {

    private BaseTitle titleUtil;

    @BindView(R.id.sl_course_member_page)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.lv_course_member)
    ListView mListView;

    private Integer current = 1;
    private Integer size = 10;
    /**
     * Differs from current only while a load-more request is pending; successListPage copies it
     * into current.
     */
    private Integer loadingPage = 1;
    private Long roomId;

    private IQjjjEnrollListPresenter enrollListPresenter;
    private QjjjEnrollListItemAdapter listItemAdapter;
    private List<HotongoRoomQjjjEnroll> enrolls = new ArrayList<>();


    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this,mView);
        titleUtil.TitleName("报名学员");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Order matters: the presenter must exist and roomId must be read before the first request
        // uses them.
        initPresenter();
        initSwLayout();
        initBundle();
        initServerData();
    }

    private void initPresenter(){
        if(enrollListPresenter==null){
            enrollListPresenter = new QjjjEnrollListPresenterImpl(mContext,this);
        }
    }

    private void initBundle(){
        // roomId is read once here and reused by every later page request, including refresh and
        // load-more.
        roomId = IntentUtils.getBundle(this).getLong("roomId");
    }

    private void initServerData(){
        enrollListPresenter.listPageByRoomId(roomId,current,size);
    }

    private void initSwLayout(){
        // A pull to refresh restarts from page 1 and re-enables load-more, which an earlier empty
        // page may have switched off.
        mSwipeLayout.setOnRefreshListener((refreshLayout)->{
            current = 1;
            loadingPage = 1;
            mSwipeLayout.setNoMoreData(false);
            initServerData();
        });
        mSwipeLayout.setOnLoadMoreListener((refreshLayout)->{
            // The next page is requested, for example page 2 with size 10; current takes that
            // number only when the result arrives.
            loadingPage = current + 1;
            enrollListPresenter.listPageByRoomId(roomId,loadingPage,size);
        });
    }


    @Override
    public int getLayout() {
        return R.layout.qjjj_enroll_list_activity;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void successListPage(HotongoRoomQjjjEnrollPageVo vo) {
        // Both loading indicators stop first, even when vo is null; a null vo leaves current and
        // the list unchanged.
        onFinish();
        if(vo!=null){
            // The awaited page becomes current, e.g. after loading page 3, current goes from 2 to
            // 3.
            current = loadingPage;
            List<HotongoRoomQjjjEnroll> lst = vo.getRecords();
            // An empty page 1 clears the list; an empty later page only marks that no more data
            // exists and keeps the rows already shown.
            if(lst==null || lst.size()==0){
                if(current == 1){
                    mSwipeLayout.setNoMoreData(false);
                    enrolls = new ArrayList<>();
                    if(listItemAdapter!=null){
                        listItemAdapter.upDataData(enrolls);
                    }
                }else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }else {
                if(current == 1){
                    // Page 1 adopts the returned list object itself, so later pages are appended
                    // to that same list.
                    enrolls = lst;
                }else {
                    enrolls.addAll(lst);
                }
                // The adapter is created on the first non-empty page; while pages stay empty, no
                // adapter is set on the ListView.
                if(listItemAdapter==null){
                    listItemAdapter = new QjjjEnrollListItemAdapter(mContext,enrolls);
                    mListView.setAdapter(listItemAdapter);
                }else {
                    listItemAdapter.upDataData(enrolls);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // mSwipeLayout is null before binding and after unbind, so the check skips the calls then.
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
