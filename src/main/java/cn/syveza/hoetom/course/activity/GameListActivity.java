/*
 * Shows a paged list of games that reloads on pull-down, appends on pull-up and opens a detail
 * screen for a tapped game. The matching binding class injects the views. initData builds the
 * presenter and the swipe listeners, and each onResume restarts at page 1 with the stored user id.
 * The presenter replies through listPageSuccess, which replaces or extends mList according to the
 * shared page counter current and keeps the adapter on that list, while onFinish stops the swipe
 * indicators.
 */
package cn.syveza.hoetom.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.game.activity.GameBiddingDetailActivity;
import cn.syveza.hoetom.game.activity.GameNoBiddingDetailActivity;
import cn.syveza.hoetom.game.vo.GamePageVo;
import cn.syveza.hoetom.game.vo.GameVo;
import cn.syveza.hoetom.room.adapter.MszdListItemAdapter;
import cn.syveza.hoetom.room.presenter.IGameListPresenter;
import cn.syveza.hoetom.room.presenter.impl.GameListPresenterImpl;
import cn.syveza.hoetom.room.view.IGameListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GameListActivity extends BaseActivity implements IGameListView {

    SmartRefreshLayout mSwipeLayout;

    ListView mListView;

    MszdListItemAdapter gameListItemAdapter;

    List<Integer> images = new ArrayList<>();

    IGameListPresenter gameListPresenter;

    private BaseTitle titleUtil;

    /**
     * One-based page number shared by the listeners and listPageSuccess, which reads it to choose
     * between replacing and appending; size fixes each page at 10 records.
     */
    private Integer current = 1;
    private Integer size = 10;

    private Long loginUserId;

    /**
     * Backing list for both the adapter and the item-click lookup, so a tapped position indexes
     * the same records that are on screen.
     */
    List<GameVo>mList = new ArrayList<>();

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("指导棋");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        initPresenter();
        initSwLayout();
    }

    private void initPresenter() {
        if(gameListPresenter == null){
            gameListPresenter = new GameListPresenterImpl(mContext, this);
        }
    }

    /**
     * Refresh resets to page 1 and re-enables load-more; load-more asks for the next page, for
     * example moving current from 2 to 3.
     */
    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                mSwipeLayout.setNoMoreData(false);
                gameListPresenter.listPage(current,size, loginUserId);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current++;
                gameListPresenter.listPage(current,size, loginUserId);
            }
        });
    }

    /**
     * Reads the user id again on each resume so a changed login is picked up, then reloads page 1;
     * assumes initData has already created the presenter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        gameListPresenter.listPage(current,size, loginUserId);
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameVo gameVo = mList.get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("gameId",gameVo.getId());
                // A bidding status of 0 opens the no-bidding detail screen and any other value
                // opens the bidding one; both receive the game id under "gameId".
                if(gameVo.getGameBiddingStatus()==0){
                    IntentUtils.startActivity(mContext, GameNoBiddingDetailActivity.class,bundle);
                }else{
                    IntentUtils.startActivity(mContext, GameBiddingDetailActivity.class,bundle);
                }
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
        return R.layout.home_fragment_game;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void listPageSuccess(GamePageVo gamePageVo) {
        // Stopping both indicators first means they end even when the page is null and nothing
        // else runs.
        onFinish();
        if (gamePageVo != null) {
            List<GameVo> records = gamePageVo.getRecords();
            // An empty page 1 empties the list, while an empty later page sets no-more-data so
            // pull-up stops loading.
            if(records == null || records.size() == 0){
                if(current==1){
                    mSwipeLayout.setNoMoreData(false);
                    mList = new ArrayList<>();
                    if(gameListItemAdapter != null){
                        gameListItemAdapter.upDataData(mList);
                    }
                }else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }else {
                // Example: page 1 with 10 records replaces the list and page 2 with 4 appends to
                // make 14; the adapter is created on the first non-empty page and only updated
                // after that.
                if (current == 1) {
                    mList = records;
                } else {
                    mList.addAll(records);
                }
                if(gameListItemAdapter == null){
                    gameListItemAdapter = new MszdListItemAdapter(mContext, mList);
                    mListView.setAdapter(gameListItemAdapter);
                }else{
                    gameListItemAdapter.upDataData(mList);
                }
            }
        }
    }


    @Override
    public void onFinish() {
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
