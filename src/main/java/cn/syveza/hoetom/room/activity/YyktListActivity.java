/*
 * Lists rooms page by page for the logged-in user and opens YyktDetailActivity with the tapped
 * room's id under "roomId". initData reads the user id, creates the presenter and wires
 * pull-to-refresh and load-more. onResume re-reads the user id and requests page 1 every time the
 * screen becomes visible. The presenter answers through listPageSuccess, which fills or extends
 * the list, and onFinish, which stops the spinners. current is the last page applied and
 * loadingPage the one requested, and a result copies loadingPage into current.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.YyktListItemAdapter;
import cn.syveza.hoetom.room.presenter.IYyktListPresenter;
import cn.syveza.hoetom.room.presenter.impl.YyktListPresenterImpl;
import cn.syveza.hoetom.room.view.IYyktListView;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktPageVo;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class YyktListActivity extends BaseActivity implements IYyktListView {

    @BindView(R.id.sl_yykt)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.lv_yykt)
    ListView mListView;

    private BaseTitle titleUtil;
    private IYyktListPresenter yyktRoomListPresenter;

    //数据
    private List<HotongoRoomYyktVo> yykts;
    private YyktListItemAdapter yyktListItemAdapter;

    /**
     * The user id is read again in onResume, so a login that changed while the screen was hidden
     * is used for the next request.
     */
    private Long loginUserId;
    //分页参数
    private int current = 1;
    private int size = 10;
    private int loadingPage = 1;

    @Override
    public void initTitle() {

        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("语音课堂");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        initPresenter();
        /**
         * 下拉刷新与上拉加载
         */
        initSwLayout();
    }

    private void initPresenter() {
        if(yyktRoomListPresenter == null) {
            yyktRoomListPresenter = new YyktListPresenterImpl(mContext,this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener((refreshlayout) -> {
            current = 1;
            loadingPage = 1;
            mSwipeLayout.setNoMoreData(false);
            initListPage();
        });
        mSwipeLayout.setOnLoadMoreListener((refreshlayout) -> {
            // The next page is requested; current takes that number only when the result arrives,
            // because listPageSuccess reads it to decide between replacing and appending.
            loadingPage = current + 1;
            yyktRoomListPresenter.listPage(loadingPage,size,loginUserId);
        });
    }

    private void initListPage() {
        yyktRoomListPresenter.listPage(current,size,loginUserId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        // Returning to the screen restarts from page 1. The result then replaces the list instead
        // of appending to it.
        current = 1;
        loadingPage = 1;
        initListPage();
    }


    @Override
    protected void initEvent() {
        // position indexes yykts, the same list the adapter last received, so the rows and the
        // list stay aligned.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            HotongoRoomYyktVo yykt = yykts.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId",yykt.getId());
            IntentUtils.startActivity(mContext, YyktDetailActivity.class,bundle);
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.room_yykt_activity;
    }

    @Override
    public void listPageSuccess(HotongoRoomYyktPageVo vo) {
        if(vo != null) {
            // Example: current is 1 and load-more asks for page 2. Ten records set current to 2
            // and are appended to the first 10. An empty page 2 sets current to 2 and turns
            // load-more off.
            current = loadingPage;
            List<HotongoRoomYyktVo> datas = vo.getRecords();
            if(datas != null && datas.size() != 0) {
                // Page 1 takes the records list itself as yykts. Later pages are appended into
                // that list.
                if(current == 1) {
                    yykts = datas;
                }else {
                    yykts.addAll(datas);
                }
                if(yyktListItemAdapter == null) {
                    yyktListItemAdapter = new YyktListItemAdapter(mContext,yykts);
                    mListView.setAdapter(yyktListItemAdapter);
                }else {
                    yyktListItemAdapter.upDataData(yykts);
                }
            }else {
                // An empty page 1 keeps load-more enabled and clears earlier rows. An empty later
                // page marks the end of the data.
                if(current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    // yykts is null until a page with rows has arrived, and the adapter is also
                    // null until then, so both are skipped together.
                    if(yykts != null) {
                        yykts.clear();
                        yyktListItemAdapter.upDataData(yykts);
                    }
                }else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // listPageSuccess does not stop the spinners. They stop only when this is called, and the
        // null check covers an unbound layout.
        if(mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
