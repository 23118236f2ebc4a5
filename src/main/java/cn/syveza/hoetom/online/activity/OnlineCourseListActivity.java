/*
 * Screen with an image banner above a paged, pull-to-refresh list of courses. initData creates the
 * two presenters, wires the refresh and load-more listeners, then requests the banner items and
 * the first course page. Results come back through listSowing, listPage and onFinishListPage. The
 * shared fields current and size drive paging: refresh resets current to 1, load-more adds 1, and
 * listPage checks current to choose between replacing and appending. mSwipeLayout must already be
 * bound when initData runs, because initSwLayout calls methods on it.
 */
package cn.syveza.hoetom.online.activity;

import android.view.View;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.GlidebBannerImageLoader;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.online.adapter.OnlineCourseListItemAdapter;
import cn.syveza.hoetom.online.model.OnlineCourse;
import cn.syveza.hoetom.online.model.OnlineSowing;
import cn.syveza.hoetom.online.presenter.IOnlineCourseListPresenter;
import cn.syveza.hoetom.online.presenter.IOnlineSowingListPresenter;
import cn.syveza.hoetom.online.presenter.impl.OnlineCourseListPresenterImpl;
import cn.syveza.hoetom.online.presenter.impl.OnlineSowingListPresenterImpl;
import cn.syveza.hoetom.online.view.IOnlineCourseListView;
import cn.syveza.hoetom.online.view.IOnlineSowingListView;
import cn.syveza.hoetom.online.vo.OnlineCoursePageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineCourseListActivity extends BaseActivity implements OnBannerListener, IOnlineCourseListView, IOnlineSowingListView {

    // bound in OnlineCourseListActivity_ViewBinding
    Banner banner;

    /**
     * Package-private, like banner and mListView, so OnlineCourseListActivity_ViewBinding in the
     * same package can assign it; unbind sets it back to null.
     */
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    private BaseTitle titleUtil;

    private OnlineCourseListItemAdapter listItemAdapter;
    private IOnlineCourseListPresenter listPresenter;
    private IOnlineSowingListPresenter sowingListPresenter;

    /**
     * One-based number of the page most recently requested. For example, after two load-mores from
     * a fresh start it is 3, so the request is listPage(3, 10).
     */
    private int current = 1;
    /**
     * Page size sent with every request, so page 3 asks for items 21 to 30.
     */
    private int size = 10;

    /**
     * Null until the first non-empty page arrives; from then on it is the list object the adapter
     * was built with.
     */
    private List<OnlineCourse> courses;

    /**
     * Banner image URLs, filled by listSowing in the order the items arrive.
     */
    List<String> images = new ArrayList();

    private List<OnlineSowing> sowings;

    /**
     * 标题
     */
    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("解锁课程");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    /**
     * 加载重写
     */
    @Override
    protected void initData() {
        // Presenters are created first because the refresh listeners and the two requests below
        // call them.
        initPresenter();
        initSwLayout();
        sowingListPresenter.listSowing();
        listPresenter.listPage(this.current, this.size);
    }


    @Override
    protected void initEvent() {

    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // The null checks keep existing presenters if initData runs more than once.
        if(this.listPresenter == null) {
            this.listPresenter = new OnlineCourseListPresenterImpl(this, mContext);
        }
        if(this.sowingListPresenter == null) {
            this.sowingListPresenter = new OnlineSowingListPresenterImpl(this, mContext);
        }
    }

    /**
     * 初始化刷新状态
     */
    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh restarts at page 1 and clears the no-more-data flag, so load-more works
            // again after an earlier empty page had switched it off.
            OnlineCourseListActivity.this.current = 1;
            mSwipeLayout.setNoMoreData(false);
            OnlineCourseListActivity.this.initListPage();
        });
        mSwipeLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page number is advanced before the request, so initListPage asks for the next
            // page, for example 2 to 3.
            OnlineCourseListActivity.this.current  += 1;
            OnlineCourseListActivity.this.initListPage();
        });
    }

    /**
     * 加载课程列表
     */
    private void initListPage() {
        // Reads current at call time, so it always requests whatever page the listeners last set.
        OnlineCourseListActivity.this.listPresenter.listPage(OnlineCourseListActivity.this.current, OnlineCourseListActivity.this.size);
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
    public int getLayout() {
        return R.layout.onlinecourse_activity;
    }

    /**
     * Ends both the refresh and the load-more animation, whichever one started the request; the
     * null check avoids a crash when this runs after unbind has cleared the view.
     */
    @Override
    public void onFinishListPage() {
        if(this.mSwipeLayout != null) {
            this.mSwipeLayout.finishRefresh();
            this.mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public void listPage(OnlineCoursePageVo vo) {
        // A null result changes nothing: no list update and no change to current.
        if (vo != null) {
            List<OnlineCourse> list = vo.getRecords();
            // An empty page 1 keeps load-more on; an empty later page turns it off.
            if (list == null || list.size() == 0) {
                mSwipeLayout.setNoMoreData(current != 1);
                // courses cannot be null here: the adapter is created only after courses has been
                // set by a non-empty page.
                if (current == 1 && listItemAdapter != null) {
                    courses.clear();
                    listItemAdapter.upDataData(courses);
                }
            } else {
                // Page 1 replaces the list. Later pages append to the list the adapter was given.
                if (current == 1) {
                    // Keeps the returned record list itself, and later pages add into it. For
                    // example, page 1 with 10 items followed by page 2 with 10 items gives 20.
                    courses = list;
                } else {
                    courses.addAll(list);
                }
                // The adapter is created only once, on the first non-empty page; after that it is
                // refreshed with upDataData.
                if (listItemAdapter == null) {
                    listItemAdapter = new OnlineCourseListItemAdapter(mContext, courses);
                    mListView.setAdapter(listItemAdapter);
                } else {
                    listItemAdapter.upDataData(courses);
                }
            }
        }
    }

    @Override
    public void listSowing(List<OnlineSowing> sowings) {
        this.sowings = sowings;
        // The banner is set up only when at least one item arrives, so a null or empty result
        // leaves it unconfigured.
        if(sowings != null && sowings.size() > 0) {
            for(OnlineSowing sowing : sowings) {
                // Each item's sowingUrl is turned into a full image path through
                // UrlConstant.getImagePath.
                images.add(UrlConstant.getImagePath(sowing.getSowingUrl()));
            }
            initBanner();
        }
    }

    /**
     * Registers this activity as the click listener, so OnBannerClick receives the position of the
     * tapped image.
     */
    private void initBanner() {
        //设置图片加载器
        banner.setOnBannerListener(this);
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlidebBannerImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
