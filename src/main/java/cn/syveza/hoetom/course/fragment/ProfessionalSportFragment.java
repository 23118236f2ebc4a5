/*
 * Shows a searchable, paged list of ProfessionalSportOne items. Tapping an item opens
 * SportTwoActivity and passes the item as a Serializable under "one". Every request is
 * sportOnePresenter.listPage(current, size, keyword), and the reply comes through
 * listPage(ProfessionalSportOnePageVo) or onFinishListPage. The search listener, the refresh and
 * load-more listeners, onResume and the replies all share current, keyword and ones. Searching, or
 * emptying the search box, stores the keyword and restarts at page 1. Refresh restarts with the
 * same keyword, and load-more asks for the next page of that same search.
 */
package cn.syveza.hoetom.course.fragment;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BasePageFragment;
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

public class ProfessionalSportFragment extends BasePageFragment implements ISportOneView {

    SearchView searchView ;
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    private ISportOnePresenter sportOnePresenter;
    private SportOneItemAdapter sportOneItemAdapter ;
    private Integer current = 1;
    private Integer size = 10;
    private boolean loadMorePending = false;
    /**
     * Last submitted query, or empty after the box is cleared. It is null until the first search
     * and is sent with every request, including from onResume.
     */
    private String keyword ;
    /**
     * Items on screen. It is null until the first non-empty page arrives.
     */
    private List<ProfessionalSportOne> ones;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.home_fragment_professional_sport,null);
        return view;
    }

    @Override
    public void onResume() {
        // Unlike refresh, this does not clear ones first; a non-empty page 1 replaces it anyway.
        super.onResume();
        // Each resume reloads from page 1 using the last keyword.
        current = 1 ;
        mSwipeLayout.setNoMoreData(false);
        sportOnePresenter.listPage(current,size,keyword);
    }

    @Override
    public void initView() {
        fillUI() ;
        initPresenter();
        initSwLayout();
        initEvent();
    }

    protected void fillUI(){
        // 设置提示文字
        searchView.setQueryHint("搜索") ;
        // 激活搜索图标
        searchView.setIconifiedByDefault(false);
        // 展开搜索框
        searchView.setIconified(false);
        // 默认展开
        searchView.onActionViewExpanded();
        // 隐藏提交按钮
        searchView.setSubmitButtonEnabled(false);
        // The keyboard's action key becomes Search, and pressing it calls onQueryTextSubmit.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // 清除焦点
        searchView.clearFocus();
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1 ;
                // ones is null before the first page arrives, hence the check.
                if(ones != null && ones.size() > 0){
                    ones.clear();
                }
                mSwipeLayout.setNoMoreData(false);
                sportOnePresenter.listPage(current,size,keyword);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The keyword stays the same, so the next page belongs to the same search.
                current ++;
                loadMorePending = true;
                sportOnePresenter.listPage(current,size,keyword);
            }
        });
    }

    /**
     * Loading is driven by onResume and the listeners, so nothing happens here.
     */
    @Override
    public void fetchData() {

    }

    private void initPresenter() {
        if (sportOnePresenter == null) {
            sportOnePresenter = new SportOnePresenterImpl(mContext, this);
        }
    }

    protected void initEvent(){
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting "abc" stores "abc", restarts at page 1 and empties the shown items
                // before the request.
                keyword = s ;
                current = 1 ;
                if(ones != null && ones.size() > 0){
                    ones.clear();
                }

                sportOnePresenter.listPage(current,size,keyword);
                // 清除焦点
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // StrUtil.isEmpty is true for null or "". Only an emptied box triggers a reload,
                // here with the empty keyword; other edits wait for submit.
                if(StrUtil.isEmpty(s)){
                    keyword = s ;
                    current = 1 ;
                    if(ones != null && ones.size() > 0){
                        ones.clear();
                    }
                    sportOnePresenter.listPage(current,size,keyword);

                    // 清除焦点
                    searchView.clearFocus();
                }

                return true;
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle() ;
                // Position i indexes ones, the list the adapter shows, and the whole item is
                // passed to the next screen.
                ProfessionalSportOne professionalSportOne = (ProfessionalSportOne) ones.get(i);
                bundle.putSerializable("one" , professionalSportOne);
                IntentUtils.startActivity(mContext, SportTwoActivity.class ,bundle);
            }
        });
    }

    @Override
    public void listPage(ProfessionalSportOnePageVo pageVo) {
        // Cleared first, so an onFinishListPage for this same request leaves current alone.
        loadMorePending = false;
        if(mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if(pageVo != null){
            List<ProfessionalSportOne> records = pageVo.getRecords();
            if(records != null && records.size() != 0){

                // A page-1 reply replaces ones. For example, page 2 with 10 records after 10 shown
                // gives 20.
                if(current.intValue() == 1){
                    ones = records;
                }else{
                    ones.addAll(records);
                }
                if(sportOneItemAdapter == null){
                    sportOneItemAdapter = new SportOneItemAdapter(mContext,ones);
                    mListView.setAdapter(sportOneItemAdapter);
                }else{
                    sportOneItemAdapter.upDataData(ones);
                }
            }else{
                // A search with no matches comes back empty on page 1. It empties the list and
                // leaves load-more on.
                if(current.intValue() == 1){
                    mSwipeLayout.setNoMoreData(false);
                    if(ones != null){
                        ones.clear();
                        sportOneItemAdapter.upDataData(ones);
                    }
                }else{
                    // An empty page after page 1 ends paging until a refresh or onResume turns it
                    // back on.
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // A load-more page that brought no list is stepped back, so the next load-more asks for it again.
        if(loadMorePending){
            loadMorePending = false;
            current--;
        }
        // The animations are stopped even when no listPage reply came.
        if(mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
