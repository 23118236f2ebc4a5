/*
 * Lists the ProfessionalSportTwo entries under the ProfessionalSportOne read from the launching
 * bundle under "one", in a pull-to-refresh list that loads in pages. initData titles the screen
 * and requests page 1. A refresh resets to page 1, load-more increments the page, and the
 * presenter replies through listPage with a page or through onFinishListPage when a request ends.
 * Tapping a row hands that entry under "two" to SportActivity, which lists its entries.
 */
package cn.syveza.hoetom.sport.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sport.adapter.SportTwoItemAdapter;
import cn.syveza.hoetom.sport.model.ProfessionalSportOne;
import cn.syveza.hoetom.sport.model.ProfessionalSportTwo;
import cn.syveza.hoetom.sport.presenter.ISportTwoPresenter;
import cn.syveza.hoetom.sport.presenter.impl.SportTwoPresenterImpl;
import cn.syveza.hoetom.sport.view.ISportTwoView;
import cn.syveza.hoetom.sport.vo.ProfessionalSportTwoPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SportTwoActivity extends BaseActivity implements ISportTwoView {

    /**
     * One-based page number; 1 means listPage replaces the rows, and higher values append.
     */
    private Integer current = 1;
    private Integer size = 10;

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    BaseTitle titleUtil;

    /**
     * Parent entry from the intent; its getOldId() is the filter sent with every request.
     */
    private ProfessionalSportOne one;
    /**
     * Rows in the adapter; on page 1 this is the returned records list itself.
     */
    private List<ProfessionalSportTwo> twos;
    private SportTwoItemAdapter sportTwoItemAdapter;
    private ISportTwoPresenter sportTwoPresenter;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    public int getLayout() {
        return R.layout.sport_two_list;
    }

    @Override
    protected void initData() {
        // Runs after initTitle has set titleUtil, and the bundle must carry a ProfessionalSportOne
        // under "one".
        one = (ProfessionalSportOne) IntentUtils.getBundle(this).getSerializable("one");
        titleUtil.TitleName(one.getName());
        initPresenter();
        initSwLayout();
        sportTwoPresenter.listPage(current, size, one.getOldId());
    }

    /**
     * Creates the presenter only once, so repeated calls reuse it.
     */
    private void initPresenter() {
        if (sportTwoPresenter == null) {
            sportTwoPresenter = new SportTwoPresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Goes back to page 1 so the reply replaces the rows. The old rows are cleared
                // from the screen first, and setNoMoreData(false) lets load-more run again after a
                // final page.
                current = 1;
                if (twos != null && twos.size() > 0) {
                    twos.clear();
                    if (sportTwoItemAdapter != null) {
                        sportTwoItemAdapter.upDataData(twos);
                    }
                }
                mSwipeLayout.setNoMoreData(false);
                sportTwoPresenter.listPage(current, size, one.getOldId());
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page after the last one asked for; after pages 1 and 2, a swipe
                // requests page 3.
                current++;
                sportTwoPresenter.listPage(current, size, one.getOldId());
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Passes the whole entry rather than an id, because SportActivity reads its name
                // and getOldId() from it.
                bundle.putSerializable("two", twos.get(position));
                IntentUtils.startActivity(mContext, SportActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void listPage(ProfessionalSportTwoPageVo vo) {
        // Stops both spinners before looking at the result, so neither stays visible whatever the
        // page holds.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (vo != null) {
            List<ProfessionalSportTwo> records = vo.getRecords();
            // An empty first page leaves load-more enabled. An empty later page calls
            // setNoMoreData(true), so the footer shows the end.
            if (records == null || records.size() == 0) {
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            } else {
                // Page 1 replaces the rows and later pages append; two full pages of 10 give 20
                // rows.
                if (current == 1) {
                    twos = records;
                } else {
                    twos.addAll(records);
                }
                // The adapter is created and attached on the first non-empty page and reused after
                // that.
                if (sportTwoItemAdapter == null) {
                    sportTwoItemAdapter = new SportTwoItemAdapter(mContext, twos);
                    mListView.setAdapter(sportTwoItemAdapter);
                } else {
                    sportTwoItemAdapter.upDataData(twos);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // Only stops the spinners; current keeps its value.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
