/*
 * Exercises the home screen's game, live and professional-game panels and their stand-alone list
 * screens, tapping rows by the title they show and checking which detail screen is started and
 * what its "bundle" extra carries: a long id for games and lives, the row's whole object for
 * professional games. The game-record panel needs a host that implements its listener, so KifuHost
 * records every close and pick for the assertions. One test recreates that host to check that the
 * rebuilt panel still loads and still reports to the new host.
 */
package cn.syveza.hoetom.course;

import static cn.syveza.hoetom.course.CourseUi.open;
import static cn.syveza.hoetom.course.CourseUi.rowTexts;
import static cn.syveza.hoetom.course.CourseUi.rowWith;
import static cn.syveza.hoetom.course.CourseUi.showFragment;
import static cn.syveza.hoetom.course.CourseUi.started;
import static cn.syveza.hoetom.course.CourseUi.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.activity.GameListActivity;
import cn.syveza.hoetom.course.activity.SportListActivity;
import cn.syveza.hoetom.course.fragment.GameFragment;
import cn.syveza.hoetom.course.fragment.KifuListFragment;
import cn.syveza.hoetom.course.fragment.LiveFragment;
import cn.syveza.hoetom.course.fragment.ProfessionalSportFragment;
import cn.syveza.hoetom.game.activity.GameBiddingDetailActivity;
import cn.syveza.hoetom.game.activity.GameNoBiddingDetailActivity;
import cn.syveza.hoetom.live.activity.LiveDetailActivity;
import cn.syveza.hoetom.sport.activity.SportTwoActivity;
import cn.syveza.hoetom.sport.model.ProfessionalSportOne;
import cn.syveza.hoetom.sys.model.SysChessManual;

/** The other home lists: games, lives, professional games, a user's game records. */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    @Test
    public void homeFragmentsListTheServersGamesLivesAndProfessionalGames() {
        // The cast is needed because showFragment takes a FragmentActivity as host.
        FragmentActivity main = (FragmentActivity) AppLauncher.launch();
        GameFragment games = showFragment(main, new GameFragment());
        ListView gameList = games.getView().findViewById(R.id.lv_game_list);
        tapRow(gameList, rowWith(gameList, "指导棋：让三子"));
        assertEquals(140, started(GameNoBiddingDetailActivity.class).getBundleExtra("bundle").getLong("gameId"));
        // The bidding and no-bidding games sit in the same list; the tapped row alone decides
        // which detail screen starts, 140 versus 141.
        tapRow(gameList, rowWith(gameList, "竞拍指导棋"));
        assertEquals(141, started(GameBiddingDetailActivity.class).getBundleExtra("bundle").getLong("gameId"));

        // The three panels are shown one after another in the same launched activity.
        LiveFragment lives = showFragment(main, new LiveFragment());
        ListView liveList = lives.getView().findViewById(R.id.lv_live_list);
        tapRow(liveList, rowWith(liveList, "职业对局复盘"));
        assertEquals(131, started(LiveDetailActivity.class).getBundleExtra("bundle").getLong("liveId"));

        ProfessionalSportFragment sports = showFragment(main, new ProfessionalSportFragment());
        ListView sportList = sports.getView().findViewById(R.id.lv_teacher_list);
        tapRow(sportList, rowWith(sportList, "古谱"));
        Intent two = started(SportTwoActivity.class);
        // Unlike the other lists, this one hands on the whole tapped row as a Serializable under
        // "one", so the check reads its name back.
        assertEquals("古谱", ((ProfessionalSportOne) two.getBundleExtra("bundle").getSerializable("one")).getName());
    }

    @Test
    public void gameAndProfessionalGameListScreens() {
        AppLauncher.launch();
        GameListActivity games = open(GameListActivity.class, null);
        ListView gameList = games.findViewById(R.id.lv_game_list);
        List<String> rows = rowTexts(gameList);
        // The row texts are the failure message, so a failing run shows what the list actually
        // held.
        assertTrue(rows.toString(), rows.contains("竞拍指导棋") && rows.contains("指导棋：让三子"));
        tapRow(gameList, rowWith(gameList, "竞拍指导棋"));
        assertEquals(141, started(GameBiddingDetailActivity.class).getBundleExtra("bundle").getLong("gameId"));

        SportListActivity sports = open(SportListActivity.class, null);
        ListView sportList = sports.findViewById(R.id.lv_teacher_list);
        tapRow(sportList, rowWith(sportList, "古谱"));
        // Only that the screen was started is checked here, not its extras.
        started(SportTwoActivity.class);
    }

    @Test
    public void kifuListLetsAUserPickOneOfTheirRecords() {
        Accounts.logIn("13800000003", "123456");
        // setup() takes the host through its lifecycle to resumed, so a fragment can be attached
        // straight away.
        KifuHost host = Robolectric.buildActivity(KifuHost.class).setup().get();
        KifuListFragment kifus = KifuListFragment.newInstance(3L, host);
        showFragment(host, kifus);
        ListView list = kifus.getView().findViewById(R.id.list_kifu);
        tapRow(list, rowWith(list, "耳赤之局"));
        // A row tap only marks the record; the OK view is what delivers the pick and closes the
        // panel.
        CourseUi.tap(kifus.getView().findViewById(R.id.tv_kifu_select_ok));
        assertEquals(1, host.closed);
        assertEquals(1, host.picked.size());
        // Exactly one close and one pick mean that OK reported the marked record once.
        assertEquals("耳赤之局", host.picked.get(0).getName());
    }

    @Test
    public void kifuListStillLoadsAfterTheScreenIsRecreated() {
        Accounts.logIn("13800000003", "123456");
        // The controller is kept because recreate() must be called on it.
        ActivityController<KifuHost> controller = Robolectric.buildActivity(KifuHost.class).setup();
        showFragment(controller.get(), KifuListFragment.newInstance(3L, controller.get()));
        // A rotation: Android makes the screen and its fragment anew, the fragment by its empty
        // constructor.
        KifuHost host = controller.recreate().get();
        // Settling lets the rebuilt panel finish loading its records before its list is read.
        Accounts.settle();
        // The panel passed in before belongs to the destroyed screen, so the rebuilt one is looked
        // up in the new host under android.R.id.content.
        KifuListFragment kifus = (KifuListFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ListView list = kifus.getView().findViewById(R.id.list_kifu);
        tapRow(list, rowWith(list, "耳赤之局"));
        CourseUi.tap(kifus.getView().findViewById(R.id.tv_kifu_select_ok));
        // The pick reaches the new host even though the rebuilt panel never went through
        // newInstance with that host.
        assertEquals("耳赤之局", host.picked.get(0).getName());
    }

    /** A screen that shows the game records panel, as the fragment asks of its host. */
    public static class KifuHost extends FragmentActivity implements KifuListFragment.KifuListFragmentListener {
        /**
         * Number of onKifuClose calls, starting at 0.
         */
        int closed;
        /**
         * Records from onKifuSelect, in the order they arrive.
         */
        final List<SysChessManual> picked = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the panel's views are inflated under the
            // app's theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onKifuClose() {
            closed++;
        }

        @Override
        public void onKifuSelect(SysChessManual sysChessManual) {
            picked.add(sysChessManual);
        }
    }
}
