/*
 * Shows a paged list of HotongoRoomQjjjVo records in a pull-to-refresh list, and opens
 * QjjjDetailActivity with the record's id for a tapped row. Every load goes through the
 * presenter's listPage. Results come back in listPageSuccess, and onFinish ends the refresh or
 * load-more animation. current is the last page received and loadingPage the one requested:
 * refresh and onResume reset both to 1, load-more asks for current + 1, and a result copies
 * loadingPage into current. Page 1 replaces qjjjs and later pages append to it.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.QjjjListItemAdapter;
import cn.syveza.hoetom.room.presenter.IQjjjListPresenter;
import cn.syveza.hoetom.room.presenter.impl.QjjjListPresenterImpl;
import cn.syveza.hoetom.room.view.IQjjjListView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjPageVo;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 棋局精解 列表
 */
public class QjjjListActivity extends BaseActivity implements IQjjjListView {

    /**
     * Written by QjjjListActivity_ViewBinding. These are not private, so that class can assign
     * them.
     */
    SmartRefreshLayout mSwipeLayout;

    ListView mListView;

    private BaseTitle util;
    /**
     * After a non-empty page 1 this is that result's records list itself, and later pages are
     * appended into it.
     */
    private List<HotongoRoomQjjjVo> qjjjs;
    private QjjjListItemAdapter listItemAdapter;
    private IQjjjListPresenter listPresenter;
    private Long loginUserId;
    /**
     * Last page received, counting from 1.
     */
    private int current = 1;
    /**
     * Page size sent with every request.
     */
    private int size = 10;
    /**
     * Page of the request in flight; listPageSuccess relies on it to know which page a result
     * belongs to.
     */
    private int loadingPage = 1;

    @Override
    public void initTitle() {
        util = BaseTitle.getTitleUtil(this, mView);
        util.TitleName("棋局精解");
        util.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // Read again in onResume, so the id sent with each reload is the one stored at that time.
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        initPresenter();
        initSwLayout();
    }

    private void initPresenter() {
        // Created once; later calls keep the same presenter.
        if (listPresenter == null) {
            listPresenter = new QjjjListPresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            loadingPage = 1;
            // Turns load-more back on after an empty later page turned it off.
            mSwipeLayout.setNoMoreData(false);
            initListPage();
        });
        // The next page is requested, and current takes that page number only when the result
        // arrives.
        mSwipeLayout.setOnLoadMoreListener(loadMoreLayout -> {
            loadingPage = current + 1;
            listPresenter.listPage(loadingPage, size, loginUserId);
        });
    }


    private void initListPage() {
        // Callers set current and loadingPage to 1 first, so this always requests the first page.
        listPresenter.listPage(current, size, loginUserId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        // Each return to the screen reloads from page 1, so the pages loaded before are replaced
        // by the new first page.
        current = 1;
        loadingPage = 1;
        mSwipeLayout.setNoMoreData(false);
        initListPage();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // qjjjs is set only by the first non-empty page. Items exist only after the adapter
            // has been created from it.
            HotongoRoomQjjjVo vo = qjjjs.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId", vo.getId());
            IntentUtils.startActivity(mContext, QjjjDetailActivity.class, bundle);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.room_qjjj_activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void listPageSuccess(HotongoRoomQjjjPageVo result) {
        if (result != null) {
            // For example, load-more after page 2 sets loadingPage to 3; on success current
            // becomes 3 even if the page is empty, and the next load-more asks for 4.
            current = loadingPage;
            List<HotongoRoomQjjjVo> list = result.getRecords();
            // An empty page 1 keeps load-more on and clears any earlier list. An empty later page,
            // for example page 3 with 0 records, turns load-more off.
            if (list == null || list.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    // qjjjs is still null when no non-empty page has arrived, and then no adapter
                    // exists either.
                    if (qjjjs != null) {
                        qjjjs.clear();
                        listItemAdapter.upDataData(qjjjs);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                if (current == 1) {
                    qjjjs = list;
                } else {
                    // Appends into the list object that page 1 supplied, and the same list is
                    // handed to the adapter below.
                    qjjjs.addAll(list);
                }
                // The adapter is built on the first non-empty page and only updated after that.
                if (listItemAdapter == null) {
                    listItemAdapter = new QjjjListItemAdapter(mContext, qjjjs);
                    mListView.setAdapter(listItemAdapter);
                } else {
                    listItemAdapter.upDataData(qjjjs);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        if (mSwipeLayout != null) {
            // Both are ended because the same callback serves refresh and load-more requests.
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
