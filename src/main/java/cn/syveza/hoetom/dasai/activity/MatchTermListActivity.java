/*
 * Shows the terms of one match and opens the kifu list for a tapped term. The match arrives in the
 * launch bundle as a Serializable under "match". The whole term list is fetched by match id once
 * in initData and again on each pull-to-refresh. The presenter answers through
 * listByMatchIdSuccess or onFinishListPage, and both stop the refresh spinner. The title is set up
 * in initTitle and then named after the match in initData.
 */
package cn.syveza.hoetom.dasai.activity;

import android.os.Bundle;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.dasai.adapter.MatchTermListItemAdapter;
import cn.syveza.hoetom.dasai.model.Match;
import cn.syveza.hoetom.dasai.model.MatchTerm;
import cn.syveza.hoetom.dasai.presenter.IMatchTermListPresenter;
import cn.syveza.hoetom.dasai.presenter.impl.MatcTermhListPresneterImpl;
import cn.syveza.hoetom.dasai.view.IMatchTermListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MatchTermListActivity extends BaseActivity implements IMatchTermListView  {
    SmartRefreshLayout mSwipeLayout;
    BaseTitle titleUtil;
    ListView mListView;

    private IMatchTermListPresenter termListPresenter;
    private Match match;
    /**
     * Replaced wholesale by each result and read by the item click handler.
     */
    private List<MatchTerm> terms;
    private MatchTermListItemAdapter termListItemAdapter;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(MatchTermListActivity.this, mView);
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Requires a Match under this key, because its name and id are read from it straight away.
        match  = (Match)bundle.getSerializable("match");
        // Needs titleUtil to have been set by initTitle already.
        titleUtil.TitleName(match.getMatchName());
        initPresenter();
        initSwLayout();
        termListPresenter.listByMatchId(match.getId());
    }

    private void initPresenter() {
        if(termListPresenter == null){
            termListPresenter = new MatcTermhListPresneterImpl(mContext,this);
        }
    }

    private void initSwLayout() {
        // Refresh reloads the full list for the same match; there is no paging.
        mSwipeLayout.setOnRefreshListener(refreshlayout -> termListPresenter.listByMatchId(match.getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The term id is sent as a long under "termId" for MatchKifuListActivity.
            bundle.putLong("termId",terms.get(position).getId());
            IntentUtils.startActivity(mContext,MatchKifuListActivity.class,bundle);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dasai_match_term_list_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void listByMatchIdSuccess(List<MatchTerm> matchTerms) {
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
        }
        terms = matchTerms;

        // The adapter is built on the first result and afterwards is only handed the new list.
        if(termListItemAdapter==null){
            termListItemAdapter = new MatchTermListItemAdapter(mContext,terms);
            mListView.setAdapter(termListItemAdapter);
        }else {
            termListItemAdapter.upDataData(terms);
        }
    }

    @Override
    public void onFinishListPage() {
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
        }
    }
}
