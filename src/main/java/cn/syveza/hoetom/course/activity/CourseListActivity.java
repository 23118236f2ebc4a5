/*
 * Shows a paged list of courses filtered either by a level range, when queryType is 1, or by a
 * course tag, when queryType is 2, with the filter options listed above the courses. initData
 * creates the presenters, sets the refresh listeners and reads the bundle values. Each onResume
 * loads all tags, and the listAllTags callback rebuilds the tag options and requests page 1.
 * Filter clicks, pull to refresh and load more also call the list presenter; its listPage callback
 * replaces the courses on page 1 and appends them on later pages.
 */
package cn.syveza.hoetom.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.enumeration.DanRangeEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.adapter.CourseDanListAdapter;
import cn.syveza.hoetom.course.adapter.CourseListItemAdapter;
import cn.syveza.hoetom.course.adapter.CourseTagListAdapter;
import cn.syveza.hoetom.course.model.CourseTag;
import cn.syveza.hoetom.course.presenter.ICourseListPresenter;
import cn.syveza.hoetom.course.presenter.ICourseTagPresenter;
import cn.syveza.hoetom.course.presenter.impl.CourseListPresenterImpl;
import cn.syveza.hoetom.course.presenter.impl.CourseTagPresenterImpl;
import cn.syveza.hoetom.course.view.ICourseListView;
import cn.syveza.hoetom.course.view.ICourseTagView;
import cn.syveza.hoetom.course.vo.CoursePageVo;
import cn.syveza.hoetom.course.vo.CourseVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseListActivity extends BaseActivity implements ICourseListView, ICourseTagView {

  private BaseTitle titleUtil;
  /**
   * Shows DanRangeEnum entries when queryType is 1 and the tags list when queryType is 2. An item
   * click reads from the same list that backs the adapter.
   */
  NoScrollListview svCourseDanTag;

  SmartRefreshLayout mSwipeLayout;
  ListView mListView;
  /**
   * Both come from the starting bundle. value is the selected dan key or tag id, and it is sent
   * with every page request.
   */
  private Integer queryType;
  private Integer value;

  private List<DanRangeEnum> dans = new ArrayList<>();
  private List<CourseTag> tags = new ArrayList<>();

  /**
   * current is the last page received and loadingPage the page last requested. current only takes
   * the value of loadingPage once a response arrives.
   */
  private Integer current = 1;
  private Integer size = 10;
  private Integer loadingPage = 1;

  private CourseDanListAdapter danListAdapter;
  private CourseTagListAdapter tagListAdapter;
  private CourseListItemAdapter courseListItemAdapter;

  private ICourseListPresenter courseListPresenter;
  private ICourseTagPresenter courseTagPresenter;

  /**
   * On page 1 this field is pointed at the list in the response, and later pages are appended to
   * that same list.
   */
  private List<CourseVo> courses = new ArrayList<>();

  @Override
  public int getLayout() {
    return R.layout.course_list_activity;
  }

  @Override
  public void initTitle() {
    titleUtil = BaseTitle.getTitleUtil(CourseListActivity.this, mView);
    // Provisional title; initBundle replaces it according to queryType.
    titleUtil.TitleName("\u6309\u6c34\u5e73\u9009\u8bfe\u7a0b");
    titleUtil.leftImageBtn(R.drawable.fanhuihei);
  }

  @Override
  protected void initData() {
    initPresenter();
    initSwLayout();
    // initBundle writes the title through titleUtil, so it relies on initTitle having run before
    // initData.
    initBundle();
  }

  private void initPresenter() {
    if (courseListPresenter == null) {
      courseListPresenter = new CourseListPresenterImpl(mContext, this);
    }
    if (courseTagPresenter == null) {
      courseTagPresenter = new CourseTagPresenterImpl(mContext, this);
    }
  }

  private void initBundle() {
    Bundle bundle = IntentUtils.getBundle(CourseListActivity.this);

    // Bundle.getInt returns 0 for a missing key. With queryType 0, neither the dan adapter nor the
    // tag adapter is ever set.
    queryType = bundle.getInt("queryType");
    value = bundle.getInt("value");

    titleUtil.TitleName(queryType == 1 ? "\u6309\u6c34\u5e73\u9009\u8bfe\u7a0b" : "\u6309\u4e3b\u9898\u9009\u8bfe\u7a0b");

    initDanOrTagDatas();
  }

  /**
   * @Description 获取段位信息
   */
  private void initDanOrTagDatas() {

    // Only level filtering builds its options here. Tag options wait for listAllTags, which needs
    // a server round trip.
    if (queryType == 1) {
      dans = DanRangeEnum.getAll();
      if (danListAdapter == null) {
        // value is passed so the adapter can mark the initially selected level.
        danListAdapter = new CourseDanListAdapter(mContext, dans, value);
        svCourseDanTag.setAdapter(danListAdapter);
      } else {
        danListAdapter.upDataData(dans);
      }
    }
  }

  /**
   * @Description 请求服务器获取课程信息
   */
  private void initServerData() {
    // Sends current rather than loadingPage. Every caller first resets both to 1, so the response
    // is treated as page 1 and replaces the list.
    courseListPresenter.listPage(current, size, queryType, value);
  }

  private void initSwLayout() {
    mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts paging and re-enables load more, which may have been turned off after
        // an empty later page.
        current = 1;
        loadingPage = 1;
        mSwipeLayout.setNoMoreData(false);
        initServerData();
      }
    });

    mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        // The next page is requested, and current takes that number only when the result
        // arrives. listPage uses current to choose between replacing and appending.
        loadingPage = current + 1;
        courseListPresenter.listPage(loadingPage, size, queryType, value);
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading tags on every resume also reloads page 1 through listAllTags, so returning from a
    // course detail refreshes the list.
    courseTagPresenter.listAll();
  }

  @Override
  protected void initEvent() {
    svCourseDanTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (queryType == 1) {
          DanRangeEnum dre = dans.get(i);
          value = dre.getKey();
          danListAdapter.setCurrentItem(value);
        } else {
          CourseTag tag = tags.get(i);
          // Position 0 is the prepended entry with id -1, so choosing it sends value -1.
          value = tag.getId().intValue();
          tagListAdapter.setCurrentItem(value);
        }

        current = 1;
        loadingPage = 1;
        mSwipeLayout.setNoMoreData(false);
        // Empties the shown courses at once, so entries from the previous filter are not displayed
        // while the new page loads.
        if(courseListItemAdapter!=null){
          courseListItemAdapter.clear();
        }

        initServerData();
      }
    });

    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i indexes courses, which listPage keeps identical to the list given to the adapter.
        CourseVo vo = courses.get(i);
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", vo.getId());
        IntentUtils.startActivity(mContext, CourseDetailActivity.class, bundle);
      }
    });

  }


  @Override
  public void onClick(View view) {
    super.onClick(view);
    switch (view.getId()) {

    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();


  }

  @Override
  public void onFinishSuccess() {

  }

  @Override
  public void listAllTags(List<CourseTag> list) {
    // tags is refilled in place and never reassigned, so both adapters built with this list see
    // the new contents.
    if (tags != null && tags.size() > 0) tags.clear();

    // Prepends an entry with id -1, so tag i from the server sits at position i + 1 in the
    // options.
    tags.add(new CourseTag(-1L, "\u5168\u90e8",-1,1,false));
    tags.addAll(list);

    if (queryType == 2) {
      if (tagListAdapter == null) {
        tagListAdapter = new CourseTagListAdapter(mContext, tags, value);
        svCourseDanTag.setAdapter(tagListAdapter);
      } else {
        tagListAdapter.upDataData(tags);
      }
    }

    // Every tag load re-requests courses from page 1 for the current filter.
    current = 1;
    loadingPage = 1;
    mSwipeLayout.setNoMoreData(false);
    initServerData();
  }

  @Override
  public void listPage(CoursePageVo vo) {
    // Both indicators are stopped because either a refresh or a load more may have issued this
    // request.
    if(mSwipeLayout!=null){
      mSwipeLayout.finishRefresh();
      mSwipeLayout.finishLoadMore();
    }
    if(vo!=null){
      // For example, with current 2, load more asks for page 3, and current becomes 3 only here.
      current = loadingPage;
      List<CourseVo> temp = vo.getRecords();
      if (temp == null || temp.size() == 0) {
        // An empty page 1 leaves load more enabled and returns without touching courses. An empty
        // later page marks the end of the data.
        if(current==1){
          mSwipeLayout.setNoMoreData(false);
        }else{
          mSwipeLayout.setNoMoreData(true);
        }
        return;
      }

      List<CourseVo> newRecords = vo.getRecords();
      if(current==1){
        courses = newRecords;
      }else{
        courses.addAll(newRecords);
      }
      // The adapter is created on the first non-empty page and receives the shared tags list.
      if(courseListItemAdapter==null){
        courseListItemAdapter = new CourseListItemAdapter(mContext, courses, tags);
        mListView.setAdapter(courseListItemAdapter);
      }else{
        courseListItemAdapter.upDataData(courses);
      }
    }

  }

  @Override
  public void onFinishListPage() {
    if(mSwipeLayout!=null){
      mSwipeLayout.finishRefresh();
      mSwipeLayout.finishLoadMore();
    }
  }
}
