/*
 * Shows a paged, pull-to-refresh list of videos: the fragment asks VideoPresenterImpl for a page,
 * and the presenter calls back listPage with the result and onFinishListPage when the request
 * ends. The current and loadingMore fields are shared between the refresh, load-more and resume
 * triggers and the listPage callback. listPage uses them to decide whether a page replaces mList
 * or extends it. initView registers listeners on mSwipeLayout, so the view binding must have
 * filled it first.
 */
package cn.syveza.hoetom.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.hoetom.R;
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

public class VideoFragment extends BasePageFragment implements ISysVideoListView {

    /**
     * Set by VideoFragment_ViewBinding from R.id.lv_video_list and set back to null by its unbind,
     * as mSwipeLayout is from R.id.sl_video_list_page.
     */
    ListView mListView;

    SmartRefreshLayout mSwipeLayout;

    /**
     * Created when the first non-empty page arrives; after that, pages only reach it through
     * upDataData.
     */
    VideoListItemAdapter videoListItemAdapter;

    IVideoPresenter videoPresenter;

    /**
     * This is the 1-based page index sent as "current". Pull-to-refresh resets it to 1 and
     * load-more adds one once the next page arrives.
     */
    private Integer current = 1;
    /**
     * Sent as "size" with every request, so each page holds at most this many records if the
     * server honours it.
     */
    private Integer size = 10;
    /** 是否正在加载下一页 */
    private boolean loadingMore = false;

    /**
     * Replaced by the returned records list when page 1 arrives and appended to for later pages.
     */
    private List<SysVideoVo> mList = new ArrayList<>();

    /**
     * Not assigned in this class; while it is null the presenter leaves "userId" out of the
     * request body.
     */
    Long userId = null;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_video, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The presenter must exist before the listeners fire, since both listeners and onResume
        // call videoPresenter.listPage.
        initPresenter();
        initSwLayout();
        initEvent();
    }

    private void initSwLayout() {
        // Clearing loadingMore makes the next listPage answer count as page 1 even if a load-more
        // was still pending.
        mSwipeLayout.setOnRefreshListener(refreshlayout -> {
            current = 1;
            loadingMore = false;
            mSwipeLayout.setNoMoreData(false);
            videoPresenter.listPage(current, size, userId);
        });
        mSwipeLayout.setOnLoadMoreListener(refreshlayout -> {
            // current only advances in listPage once a page arrives, so with current at 2 this
            // asks for page 3, and a load-more that returns no page repeats the same request next
            // time.
            loadingMore = true;
            videoPresenter.listPage(current + 1, size, userId);
        });
    }

    private void initPresenter() {
        if (videoPresenter == null) {
            videoPresenter = new VideoPresenterImpl(mContext, this);
        }
    }

    @Override
    public void fetchData() {

    }

    private void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume and reloads from page 1, as a refresh does.
        current = 1;
        loadingMore = false;
        mSwipeLayout.setNoMoreData(false);
        videoPresenter.listPage(current, size, userId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every JCVideoPlayer video so playback does not go on after the fragment pauses.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void listPage(SysVideoPageVo videoPageVo) {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        // The flag is copied and cleared before the null check, so a null page still ends the
        // load-more state without moving current.
        boolean more = loadingMore;
        loadingMore = false;
        if (videoPageVo != null) {
            // Example: current 2, load-more asked for page 3 and it arrived, so current becomes 3
            // before the records are handled.
            if (more) current++;
            List<SysVideoVo> videoVoList = videoPageVo.getRecords();
            // An empty page 1 empties the list and leaves load-more on; an empty later page marks
            // the end of the list.
            if (videoVoList == null || videoVoList.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    mList.clear();
                    if (videoListItemAdapter != null) {
                        videoListItemAdapter.upDataData(mList);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                if (current == 1) {
                    // mList becomes the returned list itself, so later pages are appended into
                    // that same list.
                    mList = videoVoList;
                } else {
                    mList.addAll(videoVoList);
                }
                // The first non-empty page attaches the adapter to mListView; later pages only
                // refresh its data.
                if (videoListItemAdapter == null) {
                    videoListItemAdapter = new VideoListItemAdapter(mContext, mList);
                    mListView.setAdapter(videoListItemAdapter);
                } else {
                    videoListItemAdapter.upDataData(mList);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // The presenter calls this from its onFinish callback, so the indicators stop even when
        // listPage was not reached.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
