/*
 * Shows a paged list of training manuals for the ManualParent passed in the start bundle, with
 * pull-to-refresh and load-more. initData relies on titleUtil already existing from initTitle,
 * because it sets the title name on it; it then creates the presenter, wires the refresh listeners
 * and requests page 1. The presenter answers through listPage with a page, or through
 * onFinishListPage, which rolls current back if a load-more was still pending. Tapping a row opens
 * a play or entry screen depending on the manual's type.
 */
package cn.syveza.hoetom.manual.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.manual.adapter.ManualItemAdapter;
import cn.syveza.hoetom.manual.model.Manual;
import cn.syveza.hoetom.manual.model.ManualParent;
import cn.syveza.hoetom.manual.presenter.IManualListPresenter;
import cn.syveza.hoetom.manual.presenter.impl.ManualListPresenterImpl;
import cn.syveza.hoetom.manual.view.IManualListView;
import cn.syveza.hoetom.manual.vo.ManualPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 培训资料
 */
public class ManualActivity extends BaseActivity implements IManualListView {


    private BaseTitle titleUtil;

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    private IManualListPresenter manualListPresenter;
    private ManualItemAdapter manualItemAdapter;
    /**
     * Rows in display order; onItemClick indexes into this list by position, so it must stay
     * aligned with what the adapter shows.
     */
    private List<Manual> sports;
    /**
     * The 1-based page number. It is incremented before each load-more request and decremented
     * again by onFinishListPage if that load is still pending.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * True from a load-more request until listPage receives a non-null response or
     * onFinishListPage rolls the page back.
     */
    private boolean loadingMore;
    private ManualParent parent;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // A missing 'parent' entry makes getSerializable return null, and the next line then fails
        // with a NullPointerException; the parent id scopes every page request.
        parent = (ManualParent) IntentUtils.getBundle(this).getSerializable("parent");
        titleUtil.TitleName(parent.getName());
        initPresenter();
        initSwLayout();

        manualListPresenter.listPage(current, size, parent.getId());
    }


    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // The guard keeps a single presenter if initData runs more than once.
        if (manualListPresenter == null) {
            manualListPresenter = new ManualListPresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the displayed rows before refetching, so a refresh
                // never appends to stale rows; setNoMoreData(false) re-enables load-more after an
                // earlier last page.
                current = 1;
                if (sports != null && sports.size() > 0) {
                    sports.clear();
                    if (manualItemAdapter != null) {
                        manualItemAdapter.upDataData(sports);
                    }
                }
                mSwipeLayout.setNoMoreData(false);
                manualListPresenter.listPage(current, size, parent.getId());
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, if page 3 is requested and the load stays pending, onFinishListPage
                // moves current from 3 back to 2, so the next load-more asks for page 3 again.
                loadingMore = true;
                current++;
                manualListPresenter.listPage(current, size, parent.getId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Bundle bundle = new Bundle();
                Manual manual = sports.get(position);
                bundle.putLong("id", manual.getId());

                // Type 0 opens ManualPlayActivity, and any other value opens ManualEntryActivity;
                // either screen receives only the manual id.
                if(manual.getType() == 0){
                    IntentUtils.startActivity(mContext, ManualPlayActivity.class, bundle);
                }else{
                    IntentUtils.startActivity(mContext, ManualEntryActivity.class, bundle);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.manual_list;
    }

    @Override
    public void listPage(ManualPageVo response) {
        // Both finish calls run for every outcome so that neither indicator keeps spinning; the
        // null check covers the time when the views are not bound.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (response != null) {
            // The flag is cleared only for a non-null response; with a null response it stays set,
            // so a later onFinishListPage rolls current back.
            loadingMore = false;
            List<Manual> sportList = response.getRecords();
            if (sportList != null && sportList.size() != 0) {
                // Page 1, or any page arriving before a list exists, replaces the list with the
                // response's own list; later pages append to it, so that list is mutated later.
                if (current == 1 || this.sports == null) {
                    this.sports = sportList;
                } else {
                    this.sports.addAll(sportList);
                }
                // The adapter is created once, on the first non-empty page; later pages hand the
                // same list back to it.
                if (manualItemAdapter == null) {
                    manualItemAdapter = new ManualItemAdapter(mContext, this.sports);
                    mListView.setAdapter(manualItemAdapter);
                } else {
                    manualItemAdapter.upDataData(this.sports);
                }
            } else {
                // An empty page 1 means there is no data at all, so load-more stays enabled and
                // old rows are dropped; an empty later page, such as page 4 returning no records,
                // marks the end and disables further load-more.
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (sports != null && sports.size() > 0) {
                        sports.clear();
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // A load-more page with no response is requested again next time.
        if (loadingMore) {
            loadingMore = false;
            current--;
        }
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
