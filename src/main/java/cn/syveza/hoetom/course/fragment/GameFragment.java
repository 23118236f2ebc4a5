/*
 * Shows a paged list of games under an auto-playing image banner, requesting pages through
 * IGameListPresenter and receiving them back through listPage and onFinishListPage.
 * Pull-to-refresh and onResume reset the page counter to 1, while load-more increments it and sets
 * loadMorePending before asking for the next page. A non-empty result replaces the shared mList
 * for page 1 or appends to it for later pages. If onFinishListPage arrives while a load-more is
 * still pending, the increment is undone. Tapping a row opens one of two detail activities with
 * the game id, chosen by the game's bidding status.
 */
package cn.syveza.hoetom.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.common.utils.GlidebBannerImageLoader;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.game.activity.GameBiddingDetailActivity;
import cn.syveza.hoetom.game.activity.GameNoBiddingDetailActivity;
import cn.syveza.hoetom.game.adapter.GameListItemAdapter;
import cn.syveza.hoetom.game.presenter.IGameListPresenter;
import cn.syveza.hoetom.game.presenter.impl.GameListPresenterImpl;
import cn.syveza.hoetom.game.view.IGameListView;
import cn.syveza.hoetom.game.vo.GamePageVo;
import cn.syveza.hoetom.game.vo.GameVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GameFragment extends BasePageFragment implements OnBannerListener, IGameListView {
    Banner banner;
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    IGameListPresenter gameListPresenter;
    /**
     * Banner image resource ids; initBanner appends three entries, and the first and third are the
     * same resource.
     */
    List<Integer> images = new ArrayList<>();

    /**
     * Page number of the last request, starting at 1; refresh and onResume reset it, and load-more
     * increments it before requesting.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * True while a load-more request has no answer yet; onFinishListPage uses it to undo the
     * increment, and listPage clears it.
     */
    private boolean loadMorePending = false;
    List<GameVo> mList = new ArrayList<>();

    GameListItemAdapter gameListItemAdapter;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_game, null);

        return view;
    }

    @Override
    public void initView() {
        initPresenter();
        initSwLayout();
        initBanner();
        initEvent();
    }

    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GameVo vo = mList.get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("gameId", vo.getId());

                // Status 0 opens the no-bidding detail screen; every other value opens the bidding
                // one.
                if (vo.getGameBiddingStatus() == 0) {
                    IntentUtils.startActivity(mContext, GameNoBiddingDetailActivity.class, bundle);
                } else {
                    IntentUtils.startActivity(mContext, GameBiddingDetailActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void fetchData() {

    }

    private void initSwLayout() {

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and clears the no-more-data mark, so load-more works again
                // after the list ran out.
                current = 1;
                mSwipeLayout.setNoMoreData(false);
                gameListPresenter.listPage(current, size);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request, so the page asked for is already in current when
                // listPage checks for page 1.
                current++;
                loadMorePending = true;
                gameListPresenter.listPage(current, size);
            }
        });

    }

    private void initPresenter() {
        if (gameListPresenter == null) {
            gameListPresenter = new GameListPresenterImpl(mContext, this);
        }
    }


    private void initBanner() {
        images.add(R.mipmap.viewpage2);
        images.add(R.mipmap.viewpage3);
        images.add(R.mipmap.viewpage2);
        banner.setOnBannerListener(this);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlidebBannerImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from the first page on every resume.
        current = 1;
        // Clears any pending load-more, so a late onFinishListPage cannot step current below 1.
        loadMorePending = false;
        mSwipeLayout.setNoMoreData(false);
        // Needs initView and view binding to have run first, since they set the presenter and
        // refresh layout used here.
        gameListPresenter.listPage(current, size);
    }

    @Override
    public void OnBannerClick(int position) {
        ToastUtil.getInstance(mContext).shortToast("点击baaner:" + position);
    }


    @Override
    public void listPage(final GamePageVo gamePageVo) {
        loadMorePending = false;
        //刷新控件完成
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (gamePageVo != null) {
            List<GameVo> records = gamePageVo.getRecords();
            if (records != null && records.size() != 0) {
                // Page 1 replaces the list and later pages append; e.g. page 2 of size 10 grows it
                // from 10 to 20 rows.
                if (current == 1) {
                    mList = records;
                } else {
                    mList.addAll(records);
                }
                if (gameListItemAdapter == null) {
                    gameListItemAdapter = new GameListItemAdapter(mContext, mList);
                    mListView.setAdapter(gameListItemAdapter);
                } else {
                    gameListItemAdapter.upDataData(mList);
                }
            } else {
                //数据为空判断是否第一页
                if (current == 1) {
                    // An empty first page leaves the old rows in place and keeps load-more open;
                    // an empty later page marks the end, and current stays at that page.
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    /**
     * Steps back a load-more page that brought no list, stops the refresh and load-more animations
     * and leaves the list as it is.
     */
    @Override
    public void onFinishListPage() {
        // Example: a load-more moved current from 3 to 4; stepping back to 3 makes the next
        // load-more ask for page 4 again.
        if (loadMorePending) {
            loadMorePending = false;
            current--;
        }
        //刷新控件完成
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
