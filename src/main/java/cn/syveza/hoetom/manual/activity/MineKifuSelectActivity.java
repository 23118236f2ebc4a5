/*
 * Lets the user pick one kifu from a folder passed as the "parent" intent extra. The list loads 10
 * per page through MineKifuListPresenterImpl, and a tap returns that kifu in the result Intent
 * with code 501 and finishes. Unlike MineKifuActivity, load-more moves current forward before
 * sending the request and sets loadingMore. onFinish then moves current back if the flag is still
 * set, and listPageSuccess clears the flag first.
 */
package cn.syveza.hoetom.manual.activity;

import android.content.Intent;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity1;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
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
 * 选择一个我的棋谱出来
 *
 */
public class MineKifuSelectActivity extends BaseActivity1 implements IMineKifuListView {

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;


    /**
     * current is the page most recently requested, not the last one received; size is the page
     * length.
     */
    private Integer current = 1, size = 10;
    private IMineKifuListPresenter listPresenter;
    /**
     * True from a load-more request until its success reply or onFinish.
     */
    private boolean loadingMore;
    private MineKifuListItemAdapter kifuListItemAdapter;
    private List<MineKifu> kifus;
    private MineKifuParent parent;
    private String keyword;
    private BaseTitle titleUtil;

    @Override
    public void initTitle() {
        this.titleUtil = BaseTitle.getTitleUtil(this, this.mView);
        titleUtil.leftImageBtn(R.drawable.fanhuihei);

    }

    @Override
    protected void initData() {
        // The extra must hold a MineKifuParent: its name and id are read at once.
        parent = (MineKifuParent) getIntent().getSerializableExtra("parent");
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
            current = 1;
            // A refresh is not a load-more, so onFinish must not step current back from 1 to 0.
            loadingMore = false;
            if (kifus != null && kifus.size() > 0) {
                kifus.clear();
                if (kifuListItemAdapter != null) {
                    kifuListItemAdapter.upDataData(kifus);
                }
            }
            mSwipeLayout.setNoMoreData(false);
            listPresenter.listPage(current, size, parent.getId(), keyword);
        });
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: from page 2 this requests page 3; if it fails, onFinish sets current back
            // to 2, so the next pull asks for 3 again.
            current = current + 1;
            loadingMore = true;
            listPresenter.listPage(current, size, parent.getId(), keyword);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent1, view, position, id) -> {
            MineKifu kifu = kifus.get(position);
            Intent intent = new Intent();
            intent.putExtra("kifu", kifu);
            // Result code 501 carries the picked kifu under the "kifu" extra.
            setResult(501, intent);
            finish();
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void listPageSuccess(MineKifuPageVo vo) {
        // Cleared before anything else, so an onFinish that follows a successful reply leaves
        // current alone.
        loadingMore = false;
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (vo != null) {
            List<MineKifu> records = vo.getRecords();
            if (records == null || records.size() == 0) {
                // current still names the page just requested, so an empty page 1 keeps load-more
                // open and an empty later page turns it off.
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    if (kifus != null && kifus.size() > 0) {
                        kifus.clear();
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

    @Override
    public void onFinish() {
        if (loadingMore) {
            current = current - 1;
            loadingMore = false;
        }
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
