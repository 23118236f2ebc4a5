/*
 * Shows the kifus inside one folder, received as a serializable "parent" in the launch bundle, as
 * a list fetched 10 per page through MineKifuListPresenterImpl. initData reads the folder, sets
 * the title, wires pull-to-refresh and load-more, and requests page 1. The presenter answers
 * through listPageSuccess on success and through onFinish when a request ends. The field current
 * holds the last page that arrived and loadingPage the page just requested, so a failed load-more
 * leaves current unchanged. Tapping a row opens ManualEntryActivity with that kifu and the folder
 * name.
 */
package cn.syveza.hoetom.manual.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.manual.adapter.MineKifuListItemAdapter;
import cn.syveza.hoetom.manual.model.MineKifu;
import cn.syveza.hoetom.manual.model.MineKifuPageVo;
import cn.syveza.hoetom.manual.model.MineKifuParent;
import cn.syveza.hoetom.manual.presenter.IMineKifuListPresenter;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuListPresenterImpl;
import cn.syveza.hoetom.manual.view.IMineKifuListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的棋谱列表
 *
 */
public class MineKifuActivity extends BaseActivity implements IMineKifuListView {

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;


    /**
     * current is the last page applied to the list and size is the page length sent with each
     * request; they start at page 1 of 10.
     */
    private Integer current = 1, size = 10;
    /**
     * Page number of the most recent request; only listPageSuccess copies it into current.
     */
    private int loadingPage = 1;
    private IMineKifuListPresenter listPresenter;
    private MineKifuListItemAdapter kifuListItemAdapter;
    private List<MineKifu> kifus;
    private MineKifuParent parent;
    /**
     * Never assigned here, so every request passes a null keyword.
     */
    private String keyword;
    private BaseTitle titleUtil;

    @Override
    public void initTitle() {
        // initData calls titleUtil.TitleName, so this must have run before initData.
        this.titleUtil = BaseTitle.getTitleUtil(this, this.mView);
        titleUtil.leftImageBtn(R.drawable.fanhuihei);

    }

    @Override
    protected void initData() {
        // The bundle must hold a MineKifuParent under "parent": its name and id are read at once
        // and again on every request.
        parent = (MineKifuParent) IntentUtils.getBundle(this).getSerializable("parent");
        titleUtil.TitleName(parent.getName());
        initPresenter();
        initSwLayout();
        listPresenter.listPage(current, size, parent.getId(), keyword);
    }

    private void initPresenter() {
        if (this.listPresenter == null) {
            this.listPresenter = new MineKifuListPresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and empties the shown list before asking, so rows from
            // deeper pages do not linger.
            current = 1;
            loadingPage = 1;
            if (kifus != null && kifus.size() > 0) {
                kifus.clear();
                if (kifuListItemAdapter != null) {
                    kifuListItemAdapter.upDataData(kifus);
                }
            }
            // Clears an earlier no-more-data state so load-more works again after a refresh.
            mSwipeLayout.setNoMoreData(false);
            listPresenter.listPage(current, size, parent.getId(), keyword);
        });
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next page is recorded before the request, and listPageSuccess moves current to
            // it only when that page arrives.
            loadingPage = current + 1;
            listPresenter.listPage(loadingPage, size, parent.getId(), keyword);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent1, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("kifu", kifus.get(position));
            bundle.putString("parentName", parent.getName());
            IntentUtils.startActivity(mContext, ManualEntryActivity.class, bundle);
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void listPageSuccess(MineKifuPageVo vo) {
        // Stops whichever animation, refresh or load-more, belongs to this request.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (vo != null) {
            // Example: with current 2, load-more requests page 3, and this reply sets current to 3
            // even when the page is empty.
            current = loadingPage;
            List<MineKifu> records = vo.getRecords();
            // An empty first page clears the list and keeps load-more enabled; an empty later page
            // turns load-more off.
            if (records == null || records.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (kifus != null && kifus.size() > 0) {
                        kifus.clear();
                        if (kifuListItemAdapter != null) {
                            kifuListItemAdapter.upDataData(kifus);
                        }
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
                return;
            }
            // Page 1, or any page arriving before a list exists, replaces the list with the
            // returned one. Later pages append to it in place.
            if (current == 1 || this.kifus == null) {
                this.kifus = records;
            } else {
                this.kifus.addAll(records);
            }
            if (kifuListItemAdapter == null) {
                kifuListItemAdapter = new MineKifuListItemAdapter(mContext, kifus);
                mListView.setAdapter(kifuListItemAdapter);
            } else {
                kifuListItemAdapter.upDataData(this.kifus);
            }
        }
    }

    /**
     * Only stops the animations; current keeps its value, so after a failed load-more the next
     * attempt asks for the same page again.
     */
    @Override
    public void onFinish() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }

    }

    @Override
    public int getLayout() {
        return R.layout.manual_list;
    }
}
