/*
 * Shows a searchable, paged list of ProfessionalSportOne records. It reloads page 1 on resume,
 * refresh, search submit or cleared search text, and appends later pages on pull-up. The
 * presenter's listPage callback fills ones according to the shared page counter current, creates
 * the adapter on the first non-empty page and keeps it in step with ones afterwards. Tapping a row
 * hands that record to SportTwoActivity.
 */
package cn.syveza.hoetom.course.activity;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sport.activity.SportTwoActivity;
import cn.syveza.hoetom.sport.adapter.SportOneItemAdapter;
import cn.syveza.hoetom.sport.model.ProfessionalSportOne;
import cn.syveza.hoetom.sport.presenter.ISportOnePresenter;
import cn.syveza.hoetom.sport.presenter.impl.SportOnePresenterImpl;
import cn.syveza.hoetom.sport.view.ISportOneView;
import cn.syveza.hoetom.sport.vo.ProfessionalSportOnePageVo;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SportListActivity extends BaseActivity implements ISportOneView {

    SearchView searchView;

    SmartRefreshLayout mSwipeLayout;

    ListView mListView;

    private ISportOnePresenter sportOnePresenter;

    private Integer current = 1;

    private Integer size = 10;

    /**
     * Search term sent with every request; it stays null until the user submits or clears a
     * search.
     */
    private String keyword;

    private SportOneItemAdapter sportOneItemAdapter;

    /**
     * Rows currently shown. It is assigned only next to creating or updating sportOneItemAdapter,
     * so whenever it is non-null the adapter exists too.
     */
    private List<ProfessionalSportOne> ones;

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("棋谱浏览");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        fillUI();
        initPresenter();
        initSwLayout();
    }

    /**
     * Keeps the search field expanded, with a search action on the keyboard and no submit button,
     * then clears the focus the expansion requested so the field is not focused when the screen
     * opens.
     */
    protected void fillUI() {
        searchView.setQueryHint("搜索");
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setSubmitButtonEnabled(false);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.clearFocus();
    }

    private void initSwLayout() {

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the visible rows before the request makes stale results disappear at
                // once, even when the reply is slow or empty.
                current = 1;
                if (ones != null && ones.size()>0) {
                    ones.clear();
                    sportOneItemAdapter.upDataData(ones);
                }
                mSwipeLayout.setNoMoreData(false);
                sportOnePresenter.listPage(current, size, keyword);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current++;
                sportOnePresenter.listPage(current, size, keyword);
            }
        });
    }

    private void initPresenter() {
        if(sportOnePresenter==null){
            sportOnePresenter = new SportOnePresenterImpl(mContext, this);
        }
    }
    /**
     * Assumes initData has created the presenter before the first resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1 with the current keyword.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        sportOnePresenter.listPage(current, size, keyword);
    }

    @Override
    protected void initEvent() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting stores the term, restarts at page 1 and clears the shown rows before
                // asking for matches.
                keyword = s;
                current = 1;
                if (ones != null && ones.size()>0) {
                    ones.clear();
                    sportOneItemAdapter.upDataData(ones);
                }
                sportOnePresenter.listPage(current, size, keyword);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only a cleared field triggers work, because StrUtil.isEmpty is true for null or
                // "". Typing letters does nothing until submit, while erasing the text reloads
                // page 1 with no term. Returning true marks the change as handled.
                if (StrUtil.isEmpty(s)) {
                    keyword = s;
                     current = 1;
                    if (ones != null && ones.size()>0) {
                        ones.clear();
                        sportOneItemAdapter.upDataData(ones);
                    }
                    sportOnePresenter.listPage(current, size, keyword);
                    searchView.clearFocus();
                }
                return true;
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The whole record goes into the bundle under "one"; putSerializable accepts it
                // because the record type is Serializable.
                bundle.putSerializable("one", ones.get(position));
                IntentUtils.startActivity(mContext, SportTwoActivity.class,bundle);
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.home_fragment_professional_sport;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void listPage(ProfessionalSportOnePageVo pageVo) {
        // Indicators stop before any branching, so they end even on a null page.
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if(pageVo!=null){
            List<ProfessionalSportOne> records = pageVo.getRecords();
            // An empty page 1 shows an empty list, and an empty later page sets no-more-data. For
            // example, after two pages of 10 rows, an empty page 3 ends load-more.
            if(records==null || records.size()==0){
                if(current==1){
                    mSwipeLayout.setNoMoreData(false);
                    if (ones != null) {
                        ones.clear();
                        sportOneItemAdapter.upDataData(ones);
                    }
                }else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }else {
                // Page 1 replaces ones with the returned list, and later pages append to it.
                if (current == 1) {
                    ones = records;
                }else {
                    ones.addAll(records);
                }

                if (sportOneItemAdapter == null) {
                    sportOneItemAdapter = new SportOneItemAdapter(mContext, this.ones);
                    mListView.setAdapter(sportOneItemAdapter);
                }else {
                    sportOneItemAdapter.upDataData(this.ones);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
