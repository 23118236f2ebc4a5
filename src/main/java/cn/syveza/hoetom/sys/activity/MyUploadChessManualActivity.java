/*
 * Shows a paged list of chess manuals for the user id kept by UserSharedPreferenceUtil, with
 * pull-to-refresh, load-more and a title button that opens ChessManualUploadActivity. initData
 * must run before onResume, because onResume uses the presenter and the listeners that initData
 * sets up. onResume and a refresh ask the presenter for page 1, and a load-more asks for the next
 * page, always with a last argument of 1. Replies arrive in listPageByUserId, which replaces or
 * extends mList and feeds the adapter, or in onFinishListPage, which stops the spinners and may
 * step the page number back.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.IntentUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.adapter.MyUploadChessManualAdapter;
import cn.syveza.hoetom.sys.model.SysChessManual;
import cn.syveza.hoetom.sys.presenter.IChessManualPresenter;
import cn.syveza.hoetom.sys.presenter.impl.ChessManualPresenterImpl;
import cn.syveza.hoetom.sys.view.IChessManualView;
import cn.syveza.hoetom.sys.vo.SysChessManualPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

//我的上传
public class MyUploadChessManualActivity extends BaseActivity implements IChessManualView {
    private IChessManualPresenter chessManualPresenter;
    private BaseTitle titleutil;
    private Long userId;

    ListView mListView;
    SmartRefreshLayout mSwipeLayout;
    private MyUploadChessManualAdapter mAdapter;
    private List<SysChessManual> mList;
    /**
     * 1-based number of the page last requested; size is both the page length sent to the
     * presenter and the threshold for deciding that no more data exists.
     */
    private int current = 1;
    private int size = 10;
    /**
     * True only while a load-more request is pending, so onFinishListPage can tell whether current
     * was advanced and must be undone.
     */
    private boolean loadingMore = false;

    @Override
    public void initTitle() {
        titleutil = BaseTitle.getTitleUtil(this, mView);
        titleutil.TitleName("我的上传");
        titleutil.rightImageBtn(R.drawable.tianjia);
        titleutil.showrightImageBtn();
        titleutil.showRight();
        // The right-hand image button opens the upload screen; when the user comes back, onResume
        // requests page 1 again.
        titleutil.rightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(mContext, ChessManualUploadActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        userId = UserSharedPreferenceUtil.getUserId(mContext);
        if (chessManualPresenter == null) {
            chessManualPresenter = new ChessManualPresenterImpl(mContext, this);
        }
        initSwLayout();
    }


    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                // The adapter shares mList, so clearing it and notifying empties the screen before
                // page 1 arrives; with no list yet there is nothing to clear.
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                    mAdapter.upDataData(mList);
                }
                mSwipeLayout.setNoMoreData(false);
                chessManualPresenter.listPageByUserId(current, size, userId, 1);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current++;
                loadingMore = true;
                chessManualPresenter.listPageByUserId(current, size, userId, 1);
            }
        });
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first and after returning from the upload screen,
        // and requests page 1 again.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        chessManualPresenter.listPageByUserId(current, size, userId, 1);
    }

    @Override
    public void listPageByUserId(SysChessManualPageVo sysChessManualPageVo) {
        loadingMore = false;
        if (mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();;
        }
        if (sysChessManualPageVo != null) {
            if (sysChessManualPageVo.getRecords() != null && sysChessManualPageVo.getRecords().size() != 0) {
                if (current == 1) {
                    // Page 1 takes the returned list itself as mList, which later pages then
                    // extend in place while the adapter keeps showing it.
                    mList = sysChessManualPageVo.getRecords();
                } else {
                    mList.addAll(sysChessManualPageVo.getRecords());
                }
                if (mAdapter == null) {
                    mAdapter = new MyUploadChessManualAdapter(mContext, mList);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.upDataData(mList);
                }
            } else {
                // An empty later page marks the end; an empty page 1 leaves the old list and the
                // adapter as they are.
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
        // Checks the whole list against one page size: a first page of 7 rows ends loading, but
        // after pages of 10 and 3 the list holds 13 rows and this check does not fire.
        if (mList == null || mList.size() < size) {
            mSwipeLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFinishListPage() {
        // listPageByUserId clears loadingMore, so only a load-more that got no result first is
        // undone: a request for page 3 drops current back to 2, and the next load-more asks for
        // page 3 again.
        if (loadingMore && current > 1) {
            current--;
        }
        loadingMore = false;
        if (mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();;
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayout() {
        return R.layout.sys_chess_manual_upload;
    }

}
