/*
 * Home screen for match game records: it shows up to 50 records in a pull-to-refresh list and
 * routes taps to the match lists, the full record list or a record's playback. The presenter is
 * built in initData and asked for page 1 on every resume and every refresh. It answers through
 * listPageNewSuccess, which ends the refresh animation and fills the adapter. The kifus field
 * holds the rows the adapter shows, and item clicks read from it by position.
 */
package cn.syveza.hoetom.dasai.activity;

import android.os.Bundle;
import android.view.View;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.dasai.adapter.MatchKifuListItemAdapter;
import cn.syveza.hoetom.dasai.model.MatchKifu;
import cn.syveza.hoetom.dasai.presenter.IMatchKifuListPresneter;
import cn.syveza.hoetom.dasai.presenter.impl.MatchKifuListPresneterImpl;
import cn.syveza.hoetom.dasai.view.IMatchKifuListView;
import cn.syveza.hoetom.dasai.vo.MatchKifuPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class MatchHomeActivity extends BaseActivity implements IMatchKifuListView {

    NoScrollListview lvKifuListNew;
    SmartRefreshLayout mSwipeLayout;

    MatchKifuListItemAdapter listItemAdapter;

    IMatchKifuListPresneter listPresneter;
    private List<MatchKifu> kifus;

    @Override
    public int getLayout() {
        return R.layout.dasai_home;
    }

    @Override
    public void initTitle() {
        BaseTitle.getTitleUtil(MatchHomeActivity.this, mView).TitleName("大赛棋谱");
    }


    @Override
    protected void initData() {
        initPresenter();
        initSwLayout();
    }

    @Override
    protected void initEvent() {
        // The position indexes kifus, the same list last handed to the adapter, so the tapped row
        // and the record match.
        lvKifuListNew.setOnItemClickListener((parent, view, position, id) -> {
            MatchKifu kifu = kifus.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("kifuId", kifu.getId());
            IntentUtils.startActivity(mContext, MatchKifuPlayActivity.class, bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests page 1 with 50 rows and no term or keyword on each resume; this screen does not
        // page further.
        listPresneter.listPage(1, 50, null, null);
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(layout -> listPresneter.listPage(1, 50, null, null));
    }

    private void initPresenter() {
        if (listPresneter == null) {
            listPresneter = new MatchKifuListPresneterImpl(mContext, this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The ll_profession and ll_amateur entries pass match types 1 and 2; both list-row ids
        // open the same full record list.
        switch (v.getId()) {
            case R.id.ll_profession:
                goToMatch(1);
                break;
            case R.id.ll_amateur:
                goToMatch(2);
                break;
            case R.id.ll_goto_kifu_new_list:
                IntentUtils.startActivity(mContext, MatchKifuListActivity.class);
                break;
            case R.id.ll_kifu_list_new:
                IntentUtils.startActivity(mContext, MatchKifuListActivity.class);
                break;
            default:
                break;
        }
    }

    private void goToMatch(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("matchType", type);
        IntentUtils.startActivity(mContext, MatchListActivity.class, bundle);
    }

    @Override
    public void listPageNewSuccess(MatchKifuPageVo vo) {
        onFinish();
        // A null result keeps the rows already shown.
        if (vo != null) {
            kifus = vo.getRecords();
            // The adapter is created on the first result and fed the new list afterwards.
            if (listItemAdapter == null) {
                listItemAdapter = new MatchKifuListItemAdapter(mContext, kifus);
                lvKifuListNew.setAdapter(listItemAdapter);
            } else {
                listItemAdapter.upDataData(kifus);
            }
        }
    }

    @Override
    public void onFinish() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
    }
}
