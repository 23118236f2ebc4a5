/*
 * Shows a paged list of the signed-in user's games, or of the user named in the intent, split into
 * two tabs (query type 0 and 1), and opens a detail screen when an item is tapped. initData
 * chooses the user id and sets up the presenter and the refresh and load-more listeners. Every
 * request goes through gameMePresenter.listPage with the page counter, page size and tab, and the
 * presenter answers through listPage(GamePageVo) or onFinishListPage. The fields current and
 * pageReceived are shared across these callbacks so that a load-more that brings no page can step
 * the counter back.
 */
package cn.syveza.hoetom.game.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.game.adapter.GameListItemAdapter;
import cn.syveza.hoetom.game.presenter.IGameMePresenter;
import cn.syveza.hoetom.game.presenter.impl.GameMePresenterImpl;
import cn.syveza.hoetom.game.view.IGameMeView;
import cn.syveza.hoetom.game.vo.GamePageVo;
import cn.syveza.hoetom.game.vo.GameVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GameMeActivity extends BaseActivity implements IGameMeView {

  View viewSelect1;

  View viewSelect2;

  SmartRefreshLayout mSwipeLayout;

  ListView mListView;

  /**
   * Selected tab passed as the query type: 0 after tapping ll_no_student, 1 after ll_student.
   */
  private int queryTye = 0;
  /**
   * One-based number of the last requested page.
   */
  private int current = 1;
  private int size = 10;
  /**
   * False only while a load-more request is pending; the callbacks use it to undo that request's
   * page increment.
   */
  private boolean pageReceived = true;
  /**
   * Backing list shown by the adapter; the first page's records replace it and later pages are
   * appended to it.
   */
  private List<GameVo> mList = new ArrayList<>();

  GameListItemAdapter gameListItemAdapter;

  private IGameMePresenter gameMePresenter;
  /**
   * Whose games are listed; set once in initData.
   */
  Long userId;

  @Override
  public int getLayout() {
    return R.layout.game_me;
  }

  @Override
  public void initTitle() {
    BaseTitle title = BaseTitle.getTitleUtil(this, mView);
    title.TitleName("我的课程");
    title.hideBottomLine();
  }

  @Override
  protected void initData() {
    // A userId extra lets this screen list another user's games; otherwise the user id from shared
    // preferences is used.
    Bundle bundle = IntentUtils.getBundle(this);
    if (bundle.containsKey("userId")) {
      userId = bundle.getLong("userId");
    } else {
      userId = UserSharedPreferenceUtil.getUserId(mContext);
    }
    initPresenter();
    initSwLayout();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Requests again from page 1 on every resume, using the current tab.
    current = 1;
    // Clears any earlier no-more-data state so load-more works again after the fresh first page
    // arrives.
    mSwipeLayout.setNoMoreData(false);
    gameMePresenter.listPage(current, size, queryTye, userId);
  }

  /**
   * Refresh restarts at page 1 and empties mList before asking; load-more raises current before
   * asking and marks the page as pending.
   */
  private void initSwLayout() {
    mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        current = 1;
        mList.clear();
        mSwipeLayout.setNoMoreData(false);
        gameMePresenter.listPage(current, size, queryTye, userId);
      }
    });

    mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pages 1 and 2 shown, current becomes 3. If that request yields no page, a
        // callback moves it back to 2, so the next load-more asks for page 3 again.
        current++;
        pageReceived = false;
        gameMePresenter.listPage(current, size, queryTye, userId);
      }
    });
  }

  private void initPresenter() {
    if (gameMePresenter == null) {
      gameMePresenter = new GameMePresenterImpl(mContext, this);
    }
  }

  @Override
  protected void initEvent() {
    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mList directly. A bidding status of 0 opens the no-bidding detail
        // screen and any other value opens the bidding one; both receive the game id under the key
        // gameId.
        GameVo gameVo = mList.get(position);
        Bundle bundle = new Bundle();
        bundle.putLong("gameId", gameVo.getId());
        if (gameVo.getGameBiddingStatus() == 0) {
          IntentUtils.startActivity(mContext, GameNoBiddingDetailActivity.class, bundle);
        } else {
          IntentUtils.startActivity(mContext, GameBiddingDetailActivity.class, bundle);
        }
      }
    });
  }

  /**
   * Only the two tab views are handled here; other ids get only the base class handling.
   */
  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.ll_no_student:
        dealGameType(0);
        break;
      case R.id.ll_student:
        dealGameType(1);
        break;
    }
  }

  /**
   * Switching tabs resets to page 1, empties the shown list if it had items, moves the selection
   * marker and requests the new tab's first page.
   */
  private void dealGameType(int queryType) {
    this.queryTye = queryType;
    current = 1;
    if (mList != null && mList.size() > 0) {
      mList.clear();
      if (gameListItemAdapter == null) {
        gameListItemAdapter = new GameListItemAdapter(mContext, mList);
        mListView.setAdapter(gameListItemAdapter);
      } else {
        gameListItemAdapter.upDataData(mList);
      }
    }
    viewSelect1.setVisibility(queryType == 0 ? View.VISIBLE : View.GONE);
    viewSelect2.setVisibility(queryType == 0 ? View.GONE : View.VISIBLE);
    gameMePresenter.listPage(this.current, this.size, this.queryTye, userId);
  }

  @Override
  public void listPage(GamePageVo pageVo) {
    // Rolls back a load-more that returned no page. pageReceived then becomes true, so if
    // onFinishListPage also arrives for this request it cannot roll back a second time.
    if (pageVo == null && !pageReceived && current > 1) {
      current--;
    }
    pageReceived = true;
    if (mSwipeLayout != null) {
      mSwipeLayout.finishRefresh();
      mSwipeLayout.finishLoadMore();
    }
    if (pageVo != null) {
      List<GameVo> newList = pageVo.getRecords();
      // An empty page ends paging only past page 1; an empty first page leaves load-more enabled.
      if (newList == null || newList.size() == 0) {
        if (this.current == 1) {
          mSwipeLayout.setNoMoreData(false);
        } else {
          mSwipeLayout.setNoMoreData(true);
        }
      } else {
        newList = pageVo.getRecords();
        // Page 1 replaces mList with the returned list object, so later appends go into that list.
        if (this.current == 1) {
          this.mList = newList;
        } else {
          this.mList.addAll(newList);
        }
        // The adapter is created on the first non-empty page and is refreshed with mList after
        // that.
        if (gameListItemAdapter == null) {
          gameListItemAdapter = new GameListItemAdapter(mContext, mList);
          mListView.setAdapter(gameListItemAdapter);
        } else {
          gameListItemAdapter.upDataData(mList);
        }
      }
    }
  }

  @Override
  public void onFinishListPage() {
    if (!pageReceived && current > 1) {
      current--;
    }
    pageReceived = true;
    if (mSwipeLayout != null) {
      mSwipeLayout.finishRefresh();
      mSwipeLayout.finishLoadMore();
    }
  }
}
