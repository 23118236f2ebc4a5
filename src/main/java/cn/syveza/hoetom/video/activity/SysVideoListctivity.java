/*
 * Shows a pull-to-refresh, paged list of videos for one user, whose id comes from the launching
 * bundle's "userId" key or, if that key is absent, from UserSharedPreferenceUtil. initData builds
 * the presenter and the swipe listeners. onResume and pull-to-refresh request page 1, and
 * load-more requests the page after current. The presenter answers through listPage, which merges
 * the page into mList and hands it to the adapter, or through onFinishListPage, which only stops
 * the spinners. The loadingMore flag is set by load-more and cleared by refresh, resume and every
 * listPage call, and it tells listPage whether a received page advances current and is appended.
 */
package cn.syveza.hoetom.video.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.video.adapter.VideoListItemAdapter;
import cn.syveza.hoetom.video.presenter.IVideoPresenter;
import cn.syveza.hoetom.video.presenter.impl.VideoPresenterImpl;
import cn.syveza.hoetom.video.view.ISysVideoListView;
import cn.syveza.hoetom.video.vo.SysVideoPageVo;
import cn.syveza.hoetom.video.vo.SysVideoVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class SysVideoListctivity extends BaseActivity implements ISysVideoListView {

    /**
     * Filled in by SysVideoListctivity_ViewBinding and set back to null by its unbind; listPage
     * and onFinishListPage check it for null before use.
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
     * Set in initData and sent unchanged with every page request.
     */
    Long userId = null;

    /**
     * Created by listPage on the first non-empty page and attached to mListView; after that, pages
     * only reach it through upDataData. An empty first result leaves the list view with no
     * adapter.
     */
    VideoListItemAdapter videoListItemAdapter;

    @Override
    public int getLayout() {
        return R.layout.sys_video_list;
    }

    @Override
    public void initTitle() {
        BaseTitle baseTitle = BaseTitle.getTitleUtil(this, mView);
        baseTitle.TitleName("视频");
        baseTitle.hideBottomLine();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        Bundle bundle = IntentUtils.getBundle(this);
        // An explicit "userId" extra takes precedence; without it, the id kept by
        // UserSharedPreferenceUtil is used.
        if (bundle.containsKey("userId")) {
            this.userId = bundle.getLong("userId");
        } else {
            this.userId = UserSharedPreferenceUtil.getUserId(this.mContext);
        }
        // initPresenter builds a presenter only when none exists, so a repeated initData keeps the
        // same one.
        initPresenter();
        initSwLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume and reloads from page 1, replacing the rows already shown.
        current = 1;
        // With the flag cleared, the answer replaces the rows instead of advancing current.
        // setNoMoreData(false) turns load-more back on after an empty later page switched it off.
        loadingMore = false;
        mSwipeLayout.setNoMoreData(false);
        videoPresenter.listPage(current, size, userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases players held by the JCVideoPlayer library when the activity is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }

    private void initSwLayout() {
        // Pull-to-refresh restarts at page 1, with the same resets as onResume.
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
            // Example: with current at 2 this asks for page 3; current becomes 3 only when
            // listPage receives a non-null page.
            videoPresenter.listPage(current + 1, size, userId);
        });
    }

    private void initPresenter() {
        // The presenter is built with this activity as its view, so its answers come back to
        // listPage and onFinishListPage.
        if (videoPresenter == null) {
            videoPresenter = new VideoPresenterImpl(this.mContext, this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    /**
     * 查询视频list
     * @param pageVo pageVo
     */
    @Override
    public void listPage(SysVideoPageVo pageVo) {
        // Both spinners stop whichever request led here, and this happens before any early return.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        // The flag is copied and cleared before the null check, so a null page ends the load-more
        // state without advancing current.
        boolean more = loadingMore;
        loadingMore = false;
        if (pageVo == null) return;
        // Example: a load-more answer with current at 2 makes current 3, and its rows are appended
        // below the first 20.
        if (more) current++;
        List<SysVideoVo> records = pageVo.getRecords();
        if (records == null || records.size() == 0) {
            // An empty first page keeps load-more on and empties the rows already shown. An empty
            // later page marks the end of the data.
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

        // A page-1 answer makes mList the records list itself, with no copy, so later pages are
        // appended to that same list object.
        if (current == 1) {
            mList = records;
        } else {
            mList.addAll(records);
        }
        // The first non-empty page creates the adapter; after that, upDataData passes it mList and
        // redraws.
        if (videoListItemAdapter == null) {
            videoListItemAdapter = new VideoListItemAdapter(mContext, mList);
            mListView.setAdapter(videoListItemAdapter);
        } else {
            videoListItemAdapter.upDataData(mList);
        }
    }

    /**
     * 完成listPage
     */
    @Override
    public void onFinishListPage() {
        // Stops both spinners and leaves loadingMore, current and the rows as they are.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
