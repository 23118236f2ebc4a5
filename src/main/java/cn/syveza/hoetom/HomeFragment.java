/*
 * Fills the home screen with five short lists of rooms and games, and routes taps to list and
 * detail screens. On every resume, and on every pull-to-refresh, the presenter's listApp is called
 * with the stored user id. The presenter calls back into listApp(JSONObject) with the result, and
 * then into onFinish. listApp parses one JSON array per list into the matching field and either
 * creates that list's adapter or pushes the new data into it. Item clicks read the same fields, so
 * a tapped position always indexes the list that was last parsed.
 */
package cn.syveza.hoetom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.course.activity.GameListActivity;
import cn.syveza.hoetom.dasai.activity.MatchHomeActivity;
import cn.syveza.hoetom.game.activity.GameBiddingDetailActivity;
import cn.syveza.hoetom.game.activity.GameNoBiddingDetailActivity;
import cn.syveza.hoetom.game.vo.GameVo;
import cn.syveza.hoetom.online.activity.OnlineCourseListActivity;
import cn.syveza.hoetom.room.activity.GkktDetailActivity;
import cn.syveza.hoetom.room.activity.GkktListActivity;
import cn.syveza.hoetom.room.activity.MatchDetailActivity;
import cn.syveza.hoetom.room.activity.MatchListActivity;
import cn.syveza.hoetom.room.activity.QjjjDetailActivity;
import cn.syveza.hoetom.room.activity.QjjjListActivity;
import cn.syveza.hoetom.room.activity.YyktDetailActivity;
import cn.syveza.hoetom.room.activity.YyktListActivity;
import cn.syveza.hoetom.room.adapter.GkktListItemAdapter;
import cn.syveza.hoetom.room.adapter.MatchListItemAdapter;
import cn.syveza.hoetom.room.adapter.MszdListItemAdapter;
import cn.syveza.hoetom.room.adapter.QjjjListItemAdapter;
import cn.syveza.hoetom.room.adapter.YyktListItemAdapter;
import cn.syveza.hoetom.room.presenter.IRoomPresenter;
import cn.syveza.hoetom.room.presenter.impl.RoomPresenterImpl;
import cn.syveza.hoetom.room.view.IRoomView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktVo;
import cn.syveza.hoetom.room.vo.HotongoRoomMatchVo;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;
import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;
import cn.syveza.hoetom.teacher.activity.TeacherListActivity;
import cn.syveza.hoetom.tiku.activity.TestBankHomeActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BasePageFragment implements IRoomView {

    /**
     * One list view per kind of entry, assigned by the binding class and set back to null when it
     * unbinds; each is filled by listApp and gets its item listener in initEvent.
     */
    NoScrollListview lvYykt;
    NoScrollListview lvMszd;
    NoScrollListview lvMatch;
    NoScrollListview lvGkkt;
    NoScrollListview lvQjjj;

    /**
     * Created in initPresenter; onResume and the refresh handler both call it, so it must exist
     * before the fragment first resumes.
     */
    IRoomPresenter roomPresenter;
    /**
     * Pull-to-refresh container; onFinish stops its refresh indicator once a load completes.
     */
    SmartRefreshLayout mSwipeLayout;

    /**
     * Re-read from preferences on each onResume; the refresh handler reuses whatever value the
     * last resume stored here.
     */
    private Long loginUserId;

    /**
     * Start empty and are replaced as whole lists by each listApp call; the item click handlers
     * index into these fields, so they must stay the lists the adapters are showing.
     */
    List<HotongoRoomYyktVo> yykts = new ArrayList<>();
    List<GameVo> mszds = new ArrayList<>();
    List<HotongoRoomMatchVo> matches = new ArrayList<>();
    List<HotongoRoomGkktVo> gkkts = new ArrayList<>();
    List<HotongoRoomQjjjVo> qjjjs = new ArrayList<>();

    /**
     * Null until the first listApp call creates them; after that they are kept and only given new
     * data, so each list view keeps one adapter.
     */
    YyktListItemAdapter yyktListItemAdapter;
    MszdListItemAdapter mszdListItemAdapter;
    MatchListItemAdapter matchListItemAdapter;
    GkktListItemAdapter gkktListItemAdapter;
    QjjjListItemAdapter qjjjListItemAdapter;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied at inflate
        // time.
        return inflater.inflate(R.layout.main_fragment_home, null);
    }

    /**
     * Creates the presenter first, because the refresh listener set up next calls it.
     */
    @Override
    public void initView() {
        initPresenter();
        initSwLayout();
        initEvent();
    }

    /**
     * Reloads on every return to this screen, so a changed login or new rooms show up without a
     * manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        loginUserId = UserSharedPreferenceUtil.getUserId(mContext);
        roomPresenter.listApp(loginUserId);
    }

    private void initEvent() {
        // Room rows open their detail screen with the row's id under "roomId"; position indexes
        // yykts, which listApp keeps in step with the adapter.
        lvYykt.setOnItemClickListener((parent, view, position, id) -> {
            HotongoRoomYyktVo hotongoRoomYyktVo = yykts.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId",hotongoRoomYyktVo.getId());
            IntentUtils.startActivity(mContext, YyktDetailActivity.class, bundle);
        });

        lvMszd.setOnItemClickListener((parent, view, position, id) -> {
            GameVo gameVo = mszds.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("gameId",gameVo.getId());
            // A bidding status of 0 opens the no-bidding detail screen; any other value, for
            // example 1, opens the bidding detail screen. Both receive the game id under "gameId".
            Class activityClass = (gameVo.getGameBiddingStatus().intValue() == 0 ? GameNoBiddingDetailActivity.class : GameBiddingDetailActivity.class);
            IntentUtils.startActivity(mContext, activityClass, bundle);
        });

        lvMatch.setOnItemClickListener((parent, view, position, id) -> {
            HotongoRoomMatchVo hotongoRoomMatchVo = matches.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId",hotongoRoomMatchVo.getId());
            IntentUtils.startActivity(mContext, MatchDetailActivity.class, bundle);
        });

        lvGkkt.setOnItemClickListener((parent, view, position, id) -> {
            HotongoRoomGkktVo hotongoRoomGkktVo = gkkts.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId",hotongoRoomGkktVo.getId());
            IntentUtils.startActivity(mContext, GkktDetailActivity.class, bundle);
        });

        lvQjjj.setOnItemClickListener((parent, view, position, id) -> {
            HotongoRoomQjjjVo hotongoRoomQjjjVo = qjjjs.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId",hotongoRoomQjjjVo.getId());
            IntentUtils.startActivity(mContext, QjjjDetailActivity.class, bundle);
        });

    }

    private void initSwLayout() {
        // Refreshing reuses the user id cached by the last onResume rather than reading
        // preferences again.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            roomPresenter.listApp(loginUserId);
        });
    }

    private void initPresenter() {
        roomPresenter = new RoomPresenterImpl(mContext, this);
    }

    /**
     * Loading is driven from onResume and pull-to-refresh, so this hook does nothing.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Several ids lead to the same list screen: ll_yykt, ll_goto_yykt and btn_yykt all open
        // YyktListActivity. An id not listed here falls through, and only super.onClick has acted
        // on it.
        switch (v.getId()) {
            case R.id.ll_yykt:
            case R.id.ll_goto_yykt:
            case R.id.btn_yykt:
                IntentUtils.startActivity(mContext, YyktListActivity.class);
                break;
            case R.id.ll_gkkt:
            case R.id.ll_goto_gkkt:
                IntentUtils.startActivity(mContext, GkktListActivity.class);
                break;
            case R.id.ll_goto_match:
            case R.id.ll_match:
                IntentUtils.startActivity(mContext, MatchListActivity.class);
                break;
            case R.id.ll_goto_qjjj:
            case R.id.ll_qjjj:
                IntentUtils.startActivity(mContext, QjjjListActivity.class);
                break;
            case R.id.ll_lszy:
                IntentUtils.startActivity(mContext, TeacherListActivity.class);
                break;
            case R.id.ll_mszd:
                IntentUtils.startActivity(mContext, GameListActivity.class);
                break;
            case R.id.ll_online:
                IntentUtils.startActivity(mContext, OnlineCourseListActivity.class);
                break;
            case R.id.ll_qpla:
                IntentUtils.startActivity(mContext, MatchHomeActivity.class);
                break;
            case R.id.ll_tklx:
                IntentUtils.startActivity(mContext, TestBankHomeActivity.class);
                break;
        }
    }

    /**
     * Called by the presenter with the server result; each of the five sections follows the same
     * parse-then-create-or-update pattern and is independent of the others.
     */
    @Override
    public void listApp(JSONObject resultOjb) {

        // Clears focusability on each list before it is filled, so that filling a list does not
        // make it take focus.
        lvYykt.setFocusable(false);
        lvMszd.setFocusable(false);
        lvMatch.setFocusable(false);
        lvGkkt.setFocusable(false);
        lvQjjj.setFocusable(false);

        // Keys map to lists by number: room_type_1 yykt, room_type_2 mszd (as games), room_type_3
        // gkkt, room_type_4 qjjj, room_type_5 match; the parse order below does not follow the
        // numbering.
        yykts = JSONArray.parseArray(resultOjb.getString("room_type_1"), HotongoRoomYyktVo.class);
        // First call: a new adapter is attached. Later calls: the existing adapter gets the new
        // list through upDataData, and the field above now points to that same list for click
        // lookups.
        if (yyktListItemAdapter == null) {
            yyktListItemAdapter = new YyktListItemAdapter(mContext, yykts);
            lvYykt.setAdapter(yyktListItemAdapter);
        }else{
            yyktListItemAdapter.upDataData(yykts);
        }

        mszds = JSONArray.parseArray(resultOjb.getString("room_type_2"), GameVo.class);
        if (mszdListItemAdapter == null) {
            mszdListItemAdapter = new MszdListItemAdapter(mContext, mszds);
            lvMszd.setAdapter(mszdListItemAdapter);
        }else{
            mszdListItemAdapter.upDataData(mszds);
        }

        matches = JSONArray.parseArray(resultOjb.getString("room_type_5"), HotongoRoomMatchVo.class);
        if (matchListItemAdapter == null) {
            matchListItemAdapter = new MatchListItemAdapter(mContext, matches);
            lvMatch.setAdapter(matchListItemAdapter);
        }else{
            matchListItemAdapter.upDataData(matches);
        }

        gkkts = JSONArray.parseArray(resultOjb.getString("room_type_3"), HotongoRoomGkktVo.class);
        if (gkktListItemAdapter == null) {
            gkktListItemAdapter = new GkktListItemAdapter(mContext, gkkts);
            lvGkkt.setAdapter(gkktListItemAdapter);
        }else{
            gkktListItemAdapter.upDataData(gkkts);
        }

        qjjjs = JSONArray.parseArray(resultOjb.getString("room_type_4"), HotongoRoomQjjjVo.class);
        if (qjjjListItemAdapter == null) {
            qjjjListItemAdapter = new QjjjListItemAdapter(mContext, qjjjs);
            lvQjjj.setAdapter(qjjjListItemAdapter);
        }else{
            qjjjListItemAdapter.upDataData(qjjjs);
        }
    }

    @Override
    public void onFinish() {
        if(mSwipeLayout!=null){mSwipeLayout.finishRefresh();}
    }
}
