/*
 * Shows a pull-to-refresh, paged video list in the home_fragment_video layout, following the same
 * request and paging flow as SysVideoListctivity. initData builds the presenter and the swipe
 * listeners. onResume and refresh request page 1, and load-more requests the page after current.
 * listPage replaces or appends the rows depending on the loadingMore flag. No code in this class
 * assigns userId, so each request from here passes null for it.
 */
package cn.syveza.hoetom.video.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.video.adapter.VideoListItemAdapter;
import cn.syveza.hoetom.video.presenter.IVideoPresenter;
import cn.syveza.hoetom.video.presenter.impl.VideoPresenterImpl;
import cn.syveza.hoetom.video.view.ISysVideoListView;
import cn.syveza.hoetom.video.vo.SysVideoPageVo;
import cn.syveza.hoetom.video.vo.SysVideoVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VideoListctivity extends BaseActivity implements ISysVideoListView {

    /**
     * Bound by VideoListctivity_ViewBinding and set back to null by its unbind; the presenter
     * callbacks check it for null.
     */
    @BindView(R.id.sl_video_list_page)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.lv_video_list)
    ListView mListView;

    /** 默认页码 */
    private Integer current = 1;
    /** 默认分页大小 */
    private Integer size = 10;
    /** list */
    private List<SysVideoVo> mList = new ArrayList<>();
    /** 是否正在加载下一页 */
    private boolean loadingMore = false;

    /** presenter */
    IVideoPresenter videoPresenter;

    /**
     * Passed to every listPage request and not assigned anywhere in this class, so it stays null
     * here.
     */
    Long userId = null;

    /**
     * Stays null until the first non-empty page arrives; listPage then creates it and sets it on
     * mListView.
     */
    VideoListItemAdapter videoListItemAdapter;

    @Override
    public int getLayout() {
        return R.layout.home_fragment_video;
    }

    @Override
    public void initTitle() {
        BaseTitle baseTitle = BaseTitle.getTitleUtil(this, mView);
        baseTitle.TitleName("录播课程");
        baseTitle.hideBottomLine();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // initPresenter keeps an existing presenter, so a repeated initData does not replace it.
        initPresenter();
        initSwLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1 and turns load-more back on.
        current = 1;
        // Clearing the flag makes the reply replace the rows. setNoMoreData(false) undoes an
        // end-of-data mark left by an earlier empty page.
        loadingMore = false;
        mSwipeLayout.setNoMoreData(false);
        videoPresenter.listPage(current, size, userId);
    }

    private void initSwLayout() {
        // A refresh gives the same reset as onResume: page 1, flag cleared, load-more enabled.
        mSwipeLayout.setOnRefreshListener(refreshlayout -> {
            current = 1;
            loadingMore = false;
            mSwipeLayout.setNoMoreData(false);
            videoPresenter.listPage(current, size, userId);
        });

        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            // current is raised only when the requested page arrives in listPage, so a failed
            // request asks for the same page again.
            loadingMore = true;
            // Example: with current at 1 this fetches page 2, and current moves to 2 only when a
            // non-null page comes back.
            videoPresenter.listPage(current + 1, size, userId);
        });
    }

    private void initPresenter() {
        if (videoPresenter == null) {
            videoPresenter = new VideoPresenterImpl(this.mContext, this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    public void listPage(SysVideoPageVo pageVo) {
        // Spinners stop before any return, whatever request this answers.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        // The flag is taken and reset before the null check, so a null reply ends load-more
        // without moving current.
        boolean more = loadingMore;
        loadingMore = false;
        if (pageVo == null) return;
        if (more) current++;
        List<SysVideoVo> records = pageVo.getRecords();
        // An empty page-1 reply clears the rows and keeps load-more on; an empty later page marks
        // the end of the data.
        if (records == null || records.size() == 0) {
            if (current == 1) {
                mSwipeLayout.setNoMoreData(false);
                mList = new ArrayList<>();
                if (videoListItemAdapter != null) {
                    videoListItemAdapter.upDataData(mList);
                }
            } else {
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }

        // Page 1 keeps the records list itself as mList; later pages are appended to it.
        if (current == 1) {
            mList = records;
        } else {
            mList.addAll(records);
        }
        // The adapter is made on the first non-empty page; later pages go through upDataData.
        if (videoListItemAdapter == null) {
            videoListItemAdapter = new VideoListItemAdapter(mContext, mList);
            mListView.setAdapter(videoListItemAdapter);
        } else {
            videoListItemAdapter.upDataData(mList);
        }
    }

    @Override
    public void onFinishListPage() {
        // Only stops the spinners; paging state and rows are left alone.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
