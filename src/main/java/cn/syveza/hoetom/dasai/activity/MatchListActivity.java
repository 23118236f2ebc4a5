/*
 * Shows a searchable, pull-to-refresh, paged list of matches of one type and opens the tapped
 * match's term list. Every load calls the presenter's listPage with page current, size 10,
 * matchType and the last keyword, and results return through listPageSuccess and onFinish. Page 1
 * replaces the list and later pages append to it. The fields current and pageReceived let a failed
 * or empty load-more step the page back.
 */
package cn.syveza.hoetom.dasai.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.dasai.adapter.MatchListItemAdapter;
import cn.syveza.hoetom.dasai.model.Match;
import cn.syveza.hoetom.dasai.presenter.IMatchListPresenter;
import cn.syveza.hoetom.dasai.presenter.impl.MatchListPresneterImpl;
import cn.syveza.hoetom.dasai.view.IMatchListView;
import cn.syveza.hoetom.dasai.vo.MatchPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import scut.carson_ho.searchview.SearchView;

public class MatchListActivity extends BaseActivity implements
        IMatchListView{
    SearchView searchView;
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    /**
     * On page 1 this becomes the response's own records list, which the adapter then shares.
     */
    private List<Match> mList;
    private int current = 1;
    private int size = 10;
    /**
     * False only while a load-more is waiting; onFinish reads it to undo the page increment.
     */
    private boolean pageReceived = true;
    /**
     * Null until the first search, then reused by every later load.
     */
    private String keyword;
    /**
     * Stays 1 when the launch bundle has no matchType.
     */
    private Integer matchType = 1;

    private IMatchListPresenter listPresneter;

    private MatchListItemAdapter listItemAdapter;

    @Override
    protected void initData() {
        initBundle();
        initSwLayout();
        intPresenter();
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        matchType = bundle.getInt("matchType",1);
    }

    private void intPresenter() {
        if(listPresneter==null){
            listPresneter = new MatchListPresneterImpl(mContext,this);
        }
    }

    @Override
    protected void initEvent() {
        // A search restarts at page 1 and empties the shown list at once, so stale matches are not
        // left on screen.
        searchView.setOnClickSearch(keyword -> {
            MatchListActivity.this.keyword = keyword;
            current=1;
            if(mList!=null && mList.size()>0){
                mList.clear();
                listItemAdapter.upDataData(mList);
            }
            listPresneter.listPage(current,size,matchType,MatchListActivity.this.keyword);
        });
        searchView.setOnClickBack(() -> this.finish());

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Match match = mList.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("match",match);
            IntentUtils.startActivity(mContext,MatchTermListActivity.class,bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the front it reloads from page 1 using the stored
        // keyword.
        current=1;
        mSwipeLayout.setNoMoreData(false);
        listPresneter.listPage(current,size,matchType,keyword);
    }

    private void initSwLayout() {

        mSwipeLayout.setOnRefreshListener(refreshlayout -> {
            current=1;
            mSwipeLayout.setNoMoreData(false);
            listPresneter.listPage(current,size,matchType,keyword);
        });

        mSwipeLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page advances before the request, and onFinish moves it back if nothing comes
            // back. Example: current 2 becomes 3, the load fails, onFinish restores 2, so the next
            // pull asks for 3 again.
            current++;
            pageReceived=false;
            listPresneter.listPage(current,size,matchType,keyword);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dasai_match_list_activity;
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void listPageSuccess(MatchPageVo matchPageVo) {
        // Set before onFinish so that a page which did arrive is not stepped back.
        pageReceived=true;
        onFinish();
        if(matchPageVo==null){
            if(current>1){
                current--;
            }
            return;
        }
        List<Match> records =matchPageVo.getRecords();
        // An empty page 1 leaves load-more open, but an empty later page marks the end: current 4
        // drops to 3 and load-more stays off until a refresh or onResume.
        if(records==null||records.size()==0){
            if(current==1){
                mSwipeLayout.setNoMoreData(false);
            }else{
                current--;
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }
        List<Match> records1 =  matchPageVo.getRecords();
        if(current==1){
            mList =records1;
        }else{
            mList.addAll(records1);
        }

        if(listItemAdapter==null){
            listItemAdapter = new MatchListItemAdapter(mContext,mList);
            mListView.setAdapter(listItemAdapter);
        }else{
            listItemAdapter.upDataData(mList);
        }
    }

    @Override
    public void onFinish() {
        // Rolls back a load-more that never reached listPageSuccess; page 1 is never decremented.
        if(!pageReceived && current>1){
            current--;
        }
        pageReceived=true;
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
