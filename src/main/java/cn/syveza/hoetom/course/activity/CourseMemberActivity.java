/*
 * Shows a course's students as a paged list with pull-to-refresh and load-more. initData creates
 * the presenter, sets up the refresh listeners and reads the course id, then requests page current
 * with size rows. Results come back through listPage, and failures through errorListPage. The
 * current and loadedPage fields are shared between the listeners and these callbacks. The
 * listeners choose which page to request. listPage marks that page as loaded only when it brought
 * records, and then replaces or extends mems.
 */
package cn.syveza.hoetom.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.adapter.CourseMemberListItemAdapter;
import cn.syveza.hoetom.course.presenter.ICourseMemberListPresenter;
import cn.syveza.hoetom.course.presenter.impl.CourseMemberListPresenterImpl;
import cn.syveza.hoetom.course.view.ICourseMemberView;
import cn.syveza.hoetom.course.vo.CourseMemberPageVo;
import cn.syveza.hoetom.course.vo.CourseMemberVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 课程学员列表
 */
public class CourseMemberActivity extends BaseActivity implements ICourseMemberView {

    private ICourseMemberListPresenter courseMemberPresenter;
    /**
     * Page being requested. Refresh resets it to 1 and load-more sets it to loadedPage + 1, which
     * lets listPage tell a first page from a later one.
     */
    private Integer current = 1;
    /**
     * Last page that returned records; only listPage changes it, so errorListPage leaves it as it
     * was.
     */
    private Integer loadedPage = 1;
    /**
     * Rows asked for per request, also used as the list size below which the footer is set to no
     * more data.
     */
    private Integer size = 10;
    private Long courseId;
    private CourseMemberListItemAdapter courseMemberAdapter;
    /**
     * Rows handed to the adapter: a first page's records, extended by later pages, or a fresh
     * empty list when page 1 is empty.
     */
    private List<CourseMemberVo> mems = new ArrayList<>();

    @BindView(R.id.sl_course_member_page)
    SmartRefreshLayout mSwipeLayout;//刷新组件

    @BindView(R.id.lv_course_member)
    ListView mListView;

    private BaseTitle titleUtil;

    @Override
    protected void initEvent() {

    }

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("学员");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // The presenter and courseId must both exist before initServerData sends the first
        // request, hence this order.
        initPresenter();
        initSwLayout();
        initBundle();
        initServerData();
    }

    private void initPresenter() {
        if (courseMemberPresenter == null) {
            courseMemberPresenter = new CourseMemberListPresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Bundle.getLong yields 0 when the extra is absent, so a missing course id is requested as
        // 0.
        courseId = bundle.getLong("courseId");
    }

    private void initServerData() {
        // Asks for page current of size rows for courseId; the two trailing arguments are always
        // null here.
        courseMemberPresenter.listPage(current, size, courseId, null, null);
    }

    /**
     * 激活刷新组件：下拉刷新、上拉加载更多组件
     */
    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Refresh always restarts at page 1, so listPage replaces mems instead of
                        // appending to it.
                        current = 1;
                        mSwipeLayout.setNoMoreData(false);//setNoMoreData(false)是使没有更多数据页脚消失，可以继续加载
                        initServerData();
                    }
                }
        );
        mSwipeLayout.setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // current is the page after the last one loaded, so a failed page is
                        // asked for again.
                        current = loadedPage + 1;
                        initServerData();
                    }
                }
        );

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // No view id is handled, so clicks only reach BaseActivity.onClick.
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
    public void listPage(CourseMemberPageVo vo) {
        // mSwipeLayout is set to null when the view binding is unbound; this guard covers only the
        // two finish calls.
        if (mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if(vo!=null){
            List<CourseMemberVo> records = vo.getRecords();
            if(records!=null && records.size()!=0){
                List<CourseMemberVo> records1 = vo.getRecords();
                // Example: with loadedPage 2, a page 3 of 4 rows makes loadedPage 3 and adds 4
                // rows to mems.
                loadedPage = current;
                if(current == 1){
                    // mems now refers to the response's own records list.
                    mems = records1;
                }else{
                    mems.addAll(records1);
                }
               // The first non-empty response creates and attaches the adapter; later responses
               // pass it the updated list.
               if(courseMemberAdapter==null){
                   courseMemberAdapter = new CourseMemberListItemAdapter(mContext,mems);
                   mListView.setAdapter(courseMemberAdapter);
               }else{
                   courseMemberAdapter.upDataData(mems);
               }
            }else{
                // An empty first page clears the list and keeps load-more enabled. An empty later
                // page marks the end.
                if(current == 1){
                    mems = new ArrayList<>();
                    if(courseMemberAdapter!=null){
                        courseMemberAdapter.upDataData(mems);
                    }
                    mSwipeLayout.setNoMoreData(false);
                }else{
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
        // Compares the whole list with size, not the last page. A first page of 4 rows gives 4 <
        // 10 and shows the footer, while a third page of 4 rows after 20 leaves it open.
        if(mems == null || mems.size()<size){
            mSwipeLayout.setNoMoreData(true);
        }
    }

    @Override
    public void errorListPage() {
        // Only stops the refresh and load-more animations; mems, the adapter and loadedPage keep
        // their values.
        if (mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.course_member_activity;
    }


}
