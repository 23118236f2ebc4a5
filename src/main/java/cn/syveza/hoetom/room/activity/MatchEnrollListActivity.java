/*
 * Shows the enrollments for one room. initData creates the presenter, hooks up pull-to-refresh,
 * reads the room id from the launching bundle and asks the presenter to load entries for that id.
 * The presenter answers through successList, which fills or refreshes the list adapter, and
 * through onFinish, which stops the refresh animation. Pull-to-refresh repeats the same load with
 * the same room id.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.MatchEnrollListItemAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;
import cn.syveza.hoetom.room.presenter.IMatchEnrollListPresenter;
import cn.syveza.hoetom.room.presenter.impl.MatchEnrollListPresenterImpl;
import cn.syveza.hoetom.room.view.IMatchEnrollListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MatchEnrollListActivity extends BaseActivity implements IMatchEnrollListView {

    @BindView(R.id.sl_match)
    SmartRefreshLayout mSwipeLayout;

    @BindView(R.id.lv_match_enroll)
    ListView mListView;

    private BaseTitle titleUtil;
    private Long roomId;
    private IMatchEnrollListPresenter enrollListPresenter;
    private MatchEnrollListItemAdapter listItemAdapter;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("报名学员");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // Order matters here: the presenter and the room id must both be set before initServerData
        // uses them, and the refresh listener calls that same method later.
        initPresenter();
        initSwLayout();
        initBundle();
        initServerData();
    }

    private void initPresenter() {
        if (enrollListPresenter == null) {
            enrollListPresenter = new MatchEnrollListPresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // Bundle.getLong gives 0 when the key is absent, so a missing extra loads room 0.
        roomId = bundle.getLong("roomId");
    }

    private void initServerData() {
        enrollListPresenter.listByRoomId(roomId);
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener((l) -> {
            // Resets any earlier no-more-data state before the reload starts.
            mSwipeLayout.setNoMoreData(false);
            initServerData();
        });
    }



    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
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
        return R.layout.match_enroll_list_activity;
    }

    @Override
    public void successList(List<HotongoRoomMatchEnroll> list) {
        // The refresh is stopped first, so even a null list ends the spinner.
        onFinish();
        // A null list leaves the shown entries unchanged. The first non-null list creates the
        // adapter, and later ones go to upDataData.
        if (list != null) {
            if (listItemAdapter == null) {
                listItemAdapter = new MatchEnrollListItemAdapter(mContext, list);
                mListView.setAdapter(listItemAdapter);
            } else {
                listItemAdapter.upDataData(list);
            }
        }
    }

    @Override
    public void onFinish() {
        // This field is null once the bindings are cleared, so a late presenter callback does
        // nothing.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
    }
}
