/*
 * Shows the user's kifu folders as a paged, searchable list and lets the user create new folders.
 * initData seeds the list with a local-kifu entry and sets up the presenters, the search box and
 * the refresh layout. onResume, pull-to-refresh, search and a successful save all reload page 1,
 * while load-more asks for the next page. Results come back through listPage, which replaces or
 * extends mps and passes it to the adapter. onFinishListPage stops the indicators and rolls back a
 * load-more that failed. current, keyword and loadingMore are shared by all of these paths.
 */
package cn.syveza.hoetom.manual.activity;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.manual.adapter.ManualParentItemAdapter;
import cn.syveza.hoetom.manual.model.ManualParent;
import cn.syveza.hoetom.manual.presenter.IManualParentListPresenter;
import cn.syveza.hoetom.manual.presenter.IManualParentSavePresenter;
import cn.syveza.hoetom.manual.presenter.impl.ManualParentListPresenterImpl;
import cn.syveza.hoetom.manual.presenter.impl.ManualParentSavePresenterImpl;
import cn.syveza.hoetom.manual.view.IManualParentListView;
import cn.syveza.hoetom.manual.view.IManualParentSaveView;
import cn.syveza.hoetom.manual.vo.ManualParentPageVo;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的棋谱-文件夹列表页
 */
public class MyManualParentActivity extends BaseActivity implements IManualParentListView, IManualParentSaveView {
    BaseTitle titleUtil;
    SearchView searchView;
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    RelativeLayout rlCreate;
    EditText etName;

    private Long userId;
    /**
     * Search filter sent with every page request. It is null until a search is submitted and empty
     * after the box is cleared.
     */
    private String keyword;
    /**
     * 1-based number of the last page requested, each page holding up to size folders.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * True while a load-more request is pending, so onFinishListPage can tell that it ended
     * without a page.
     */
    private boolean loadingMore;
    /**
     * Used only as the file count of the local entry and stays 0 in this class.
     */
    private int localKifuCount = 0;

    private ManualParentItemAdapter parentItemAdapter;
    /**
     * Rows shown by the list and indexed by item clicks. After page 1 it is that page's own
     * records list, and later pages are appended to it.
     */
    private List<ManualParent> mps;
    private IManualParentListPresenter parentListPresenter;
    private IManualParentSavePresenter parentSavePresenter;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("我的棋谱");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        titleUtil.showRightTextView();
        // The title's right-hand text opens the create-folder panel, which dealCloseOk and
        // dealCloseCancel then act on.
        titleUtil.rightTextView("创建文件夹", view -> rlCreate.setVisibility(View.VISIBLE));
    }

    @Override
    protected void initData() {
        userId = UserSharedPreferenceUtil.getUserId(mContext);
        initMps();
        initPresenter();
        initSearchView();
        initSwLayout();
    }

    private void initMps() {
        mps = new ArrayList<>();
        // An entry with id 0 for locally stored kifu, so the list has a row before any server page
        // arrives. It goes away once page 1 brings records and replaces mps, or when a refresh or
        // search clears mps.
        ManualParent mp = new ManualParent();
        mp.setId(0L);
        mp.setName("本地棋谱");
        mp.setSgfCount(localKifuCount);
        mp.setCreateTime(System.currentTimeMillis());
        mp.setSort(0);
        mp.setUserId(UserSharedPreferenceUtil.getUserId(mContext));
        mps.add(mp);
    }

    private void initSearchView() {
        searchView.setQueryHint("搜索");
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        // Keeps the query field expanded from the start. The clearFocus call below leaves it
        // unfocused when the page opens.
        searchView.onActionViewExpanded();
        searchView.setSubmitButtonEnabled(false);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.clearFocus();
    }

    private void initPresenter() {
        if(parentListPresenter == null) {
            parentListPresenter = new ManualParentListPresenterImpl(mContext, this);
        }
        if(parentSavePresenter == null) {
            parentSavePresenter = new ManualParentSavePresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and empties mps first, so the result replaces the
                // list rather than extending it.
                current = 1;
                if(mps != null && mps.size() > 0) {
                    mps.clear();
                }
                // Turns load-more back on after an earlier page reported the end.
                mSwipeLayout.setNoMoreData(false);
                parentListPresenter.listPage(current, size, userId, keyword);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The flag and the page number are set before the request so a failed page can be
                // undone. For example, current 2 becomes 3, and onFinishListPage puts it back to 2
                // if no page comes back.
                loadingMore = true;
                current++;
                parentListPresenter.listPage(current, size, userId, keyword);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 with the current keyword; page 1 replaces the list.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        parentListPresenter.listPage(current, size, userId, keyword);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_close_cancel:
                dealCloseCancel();
                break;
            case R.id.btn_close_ok:
                dealCloseOk();
                break;
        }
    }

    private void dealCloseOk() {
        String name = etName.getText().toString();
        if(StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入文件夹的名称");
            return;
        }
        parentSavePresenter.save(name);
    }

    private void dealCloseCancel() {
        rlCreate.setVisibility(View.GONE);
        etName.setText("");
    }

    @Override
    protected void initEvent() {

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                keyword = s;
                current = 1;
                // Clearing first keeps stale rows out of the list if the filtered page 1 comes
                // back empty.
                if(mps != null && mps.size() > 0) {
                    mps.clear();
                }
                parentListPresenter.listPage(current, size, userId, keyword);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone sends no query. Only emptying the box reloads, which brings back
                // the unfiltered list with an empty keyword.
                if(StrUtil.isEmpty(s)) {
                    keyword = s;
                    current = 1;
                    if(mps != null && mps.size() > 0) {
                        mps.clear();
                    }
                    parentListPresenter.listPage(current, size, userId, keyword);
                    searchView.clearFocus();
                }
                // Returning true marks the event as handled, so SearchView takes no default
                // action.
                return true;
            }
        });

        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            // i indexes mps, the list the adapter was last given. The chosen folder goes to
            // ManualActivity as the serialized extra "parent".
            ManualParent mp = mps.get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("parent", mp);
            IntentUtils.startActivity(mContext, ManualActivity.class, bundle);
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void listPage(ManualParentPageVo mpp) {
        // A non-null page means the load finished with a response, so the flag is cleared before
        // onFinishListPage and current is not rolled back. A null page leaves the flag set, and
        // the page number is undone there.
        if(mpp != null) {
            loadingMore = false;
        }
        onFinishListPage();
        if(mpp != null) {
            List<ManualParent> pageGroupList = mpp.getRecords();
            // For an empty page 1, the list is redrawn from whatever mps now holds and load-more
            // stays allowed. For an empty later page, the footer shows no more data and current
            // keeps its value.
            if (pageGroupList == null || pageGroupList.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (parentItemAdapter != null) {
                        parentItemAdapter.upDataData(mps);
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                // Example with size 10: page 1 with 10 records makes mps those 10, and page 2 with
                // 10 more appends them for 20. A page 3 with none sets the no-more-data state
                // above.
                if (current == 1) {
                    mps = pageGroupList;
                } else {
                    mps.addAll(pageGroupList);
                }
                // The adapter is built on the first non-empty page and is only given new lists
                // after that.
                if (parentItemAdapter == null) {
                    parentItemAdapter = new ManualParentItemAdapter(mContext, mps);
                    mListView.setAdapter(parentItemAdapter);
                } else {
                    parentItemAdapter.upDataData(mps);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // A load-more page that never arrived is requested again next time.
        if (loadingMore) {
            loadingMore = false;
            current--;
        }
        // Guarded because unbind sets mSwipeLayout to null. Both indicators are stopped because
        // either kind of load may have ended.
        if(mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public void saveSuccess() {
        dealCloseCancel();
        // After a save the panel is cleared and page 1 is reloaded with the same keyword.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        parentListPresenter.listPage(current, size, userId, keyword);
    }

    @Override
    public void saveFail(Integer code) {

    }

    @Override
    public int getLayout() {
        return R.layout.manual_parent_list;
    }
}
