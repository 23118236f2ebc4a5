/*
 * Shows a paged list of the courses for one user, split into two statuses chosen with the
 * ll_no_student and ll_student views. initData fixes the userId and sets up the presenters and
 * refresh listeners. Each onResume loads the tags, and listAllTags then requests page 1 for the
 * active status. Tab clicks, refresh and load more request pages too, and the listPage callback
 * replaces or extends mList and pushes it to the adapter. current is the page requested and
 * loadedPage the last page that returned records.
 */
package cn.syveza.hoetom.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.adapter.CourseListItemAdapter;
import cn.syveza.hoetom.course.model.CourseTag;
import cn.syveza.hoetom.course.presenter.ICourseMePresenter;
import cn.syveza.hoetom.course.presenter.ICourseTagPresenter;
import cn.syveza.hoetom.course.presenter.impl.CourseMePresenterImpl;
import cn.syveza.hoetom.course.presenter.impl.CourseTagPresenterImpl;
import cn.syveza.hoetom.course.view.ICourseMeView;
import cn.syveza.hoetom.course.view.ICourseTagView;
import cn.syveza.hoetom.course.vo.CoursePageVo;
import cn.syveza.hoetom.course.vo.CourseVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields without a private modifier are assigned from outside this class before initEvent and
 * initSwLayout use them.
 */
public class CourseMeActivity extends BaseActivity implements ICourseMeView, ICourseTagView {

    /**
     * Status indicators: viewSelect1 is shown for status 0 and viewSelect2 for status 1.
     */
    View viewSelect1;
    View viewSelect2;

    /**
     * Sent with every page request; it starts at 0 and is changed only by dealGameType.
     */
    private int courseStatus=0;

    /**
     * For example, with loadedPage 2, load more requests page 3. If page 3 is empty, loadedPage
     * stays 2 and load more is turned off.
     */
    private int current = 1;
    private int loadedPage = 1;
    private int size = 10;

    private List<CourseVo> mList = new ArrayList<>();
    CourseListItemAdapter courseListItemAdapter;

    private ICourseMePresenter courseMePresenter;

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    private ICourseTagPresenter courseTagPresenter;

    /**
     * Null until the first listAllTags callback, then replaced by the list from the presenter.
     */
    private List<CourseTag> tags;
    private Long userId;

    @Override
    public int getLayout() {
        return R.layout.course_me;
    }

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(CourseMeActivity.this, mView);
        titleUtil.TitleName("\u6211\u7684\u8bfe\u7a0b");
        titleUtil.hideBottomLine();
    }

    @Override
    protected void initData() {

        Bundle bundle=IntentUtils.getBundle(this);
        // containsKey is checked because getLong would return 0 for a missing key instead of
        // falling back to the stored user.
        if(bundle.containsKey("userId")){
            userId = bundle.getLong("userId");
        }else{
            userId = UserSharedPreferenceUtil.getUserId(mContext);
        }

        initPresenter();
        initSwLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        courseTagPresenter.listAll();
    }

    private void initSwLayout(){
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                current = 1;
                // The shown list is emptied before the response, so a failed refresh leaves an
                // empty list rather than stale courses.
                mList.clear();
                if (courseListItemAdapter != null) {
                    courseListItemAdapter.upDataData(mList);
                }
                mSwipeLayout.setNoMoreData(false);
                courseMePresenter.listPage(current, size, courseStatus, userId);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Counts from loadedPage, not current, so an empty or failed request does not move
                // paging forward.
                current = loadedPage + 1;
                courseMePresenter.listPage(current, size, courseStatus, userId);
            }
        });
    }
    private void initPresenter(){
        if(courseMePresenter==null){
            courseMePresenter = new CourseMePresenterImpl(mContext, this);
        }

        if(courseTagPresenter==null){
            courseTagPresenter = new CourseTagPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gotoDetail(i);
            }
        });


    }

    private void gotoDetail(int i){
        // i indexes mList, the same list the adapter was last given.
        CourseVo vo = mList.get(i);
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", vo.getId());
        IntentUtils.startActivity(mContext, CourseDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_no_student:
                dealGameType(0);
                break;
            case R.id.ll_student:
                dealGameType(1);
                break;


        }
    }

    private void dealGameType(int courseStatus){
        current = 1;
        this.courseStatus = courseStatus;

        // Clears the previous status's courses before the new request. An empty list needs no
        // update.
        if(mList!=null && mList.size()>0){
            mList.clear();
            if (courseListItemAdapter == null) {
                courseListItemAdapter = new CourseListItemAdapter(mContext, mList, tags);
                mListView.setAdapter(courseListItemAdapter);
            }else{
                courseListItemAdapter.upDataData(mList);
            }
        }

        viewSelect1.setVisibility(courseStatus==0 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(courseStatus==0 ? View.GONE : View.VISIBLE);

        // Page 1 is requested so that listPage replaces mList instead of appending.
        courseMePresenter.listPage(current,size,courseStatus, userId);
    }

    @Override
    public void onFinishSuccess() {

    }

    @Override
    public void listPage(CoursePageVo vo) {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }

        // A null response changes neither the list nor loadedPage.
        if (vo == null) {
            return;
        }

        List<CourseVo> temp = vo.getRecords();

        if (temp == null || temp.size() == 0) {
            // An empty page 1 keeps load more enabled. An empty later page marks the end of the
            // data and leaves loadedPage unchanged.
            if (current == 1) {
                mSwipeLayout.setNoMoreData(false);
            } else {
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }

        List<CourseVo> newRecords = vo.getRecords();
        loadedPage = current;
        if (current == 1) {
            // mList now points to the response's list, and later pages are appended to it.
            mList = newRecords;
        } else {
            mList.addAll(newRecords);
        }
        if (courseListItemAdapter == null) {
            courseListItemAdapter = new CourseListItemAdapter(mContext, mList, tags);
            mListView.setAdapter(courseListItemAdapter);
        } else {
            courseListItemAdapter.upDataData(mList);
        }
    }

    @Override
    public void onFinishListPage() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public void listAllTags(List<CourseTag> list) {
        // Tags are replaced wholesale; an adapter that already exists keeps whatever it was built
        // with.
        this.tags = list;
        // Requests page 1 with the active status, so the list is replaced rather than appended.
        current = 1;
        courseMePresenter.listPage(current, size, courseStatus, userId);
    }
}
