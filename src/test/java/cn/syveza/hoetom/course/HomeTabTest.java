/*
 * Checks the home tab in three passes. The launched main screen must show a title from each
 * section. Each entry view must open its screen showing an expected text. Each home-list row must
 * start its detail screen with the expected id under the "bundle" extra. The entry helper finishes
 * every screen it opens, while row only reads the Intent that was started.
 */
package cn.syveza.hoetom.course;

import static cn.syveza.hoetom.course.CourseUi.follow;
import static cn.syveza.hoetom.course.CourseUi.rowWith;
import static cn.syveza.hoetom.course.CourseUi.started;
import static cn.syveza.hoetom.course.CourseUi.tap;
import static cn.syveza.hoetom.course.CourseUi.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.activity.GameListActivity;
import cn.syveza.hoetom.dasai.activity.MatchHomeActivity;
import cn.syveza.hoetom.game.activity.GameBiddingDetailActivity;
import cn.syveza.hoetom.game.activity.GameNoBiddingDetailActivity;
import cn.syveza.hoetom.online.activity.OnlineCourseListActivity;
import cn.syveza.hoetom.room.activity.GkktDetailActivity;
import cn.syveza.hoetom.room.activity.GkktListActivity;
import cn.syveza.hoetom.room.activity.MatchDetailActivity;
import cn.syveza.hoetom.room.activity.MatchListActivity;
import cn.syveza.hoetom.room.activity.QjjjDetailActivity;
import cn.syveza.hoetom.room.activity.QjjjListActivity;
import cn.syveza.hoetom.room.activity.YyktDetailActivity;
import cn.syveza.hoetom.room.activity.YyktListActivity;
import cn.syveza.hoetom.teacher.activity.TeacherListActivity;
import cn.syveza.hoetom.tiku.activity.TestBankHomeActivity;

/** The home tab: its sections filled from the server, and each entry opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void homeTabShowsEachKindOfRoomAndItsEntriesOpenTheirScreens() {
        Activity main = AppLauncher.launch();
        List<String> home = AppLauncher.visibleTexts(main);
        // One title per section, so an empty or failed section fails on its own title.
        for (String title : new String[]{"周末网课 · 初级班", "竞拍指导棋", "指导棋：让三子", "公开课：官子技巧",
                "棋局讲解：定式的选择", "少儿积分赛"}) {
            assertTrue(title + " in " + home, home.contains(title));
        }

        entry(main, R.id.ll_yykt, YyktListActivity.class, "周末网课 · 初级班");
        // These two views lead to the same list screen.
        entry(main, R.id.ll_goto_yykt, YyktListActivity.class, "周末网课 · 初级班");
        entry(main, R.id.ll_gkkt, GkktListActivity.class, "公开课：官子技巧");
        entry(main, R.id.ll_match, MatchListActivity.class, "少儿积分赛");
        entry(main, R.id.ll_qjjj, QjjjListActivity.class, "棋局讲解：定式的选择");
        entry(main, R.id.ll_mszd, GameListActivity.class, "竞拍指导棋");
        entry(main, R.id.ll_lszy, TeacherListActivity.class, "李明");
        entry(main, R.id.ll_online, OnlineCourseListActivity.class, "解锁课程");
        entry(main, R.id.ll_qpla, MatchHomeActivity.class, "决赛 张三 vs 李四");
        entry(main, R.id.ll_tklx, TestBankHomeActivity.class, "棋力测试");

        // Each section hands on its room under "roomId": 160, 170, 180 and 190 here.
        row(main, R.id.lv_yykt, "周末网课 · 初级班", YyktDetailActivity.class, "roomId", 160);
        row(main, R.id.lv_gkkt, "公开课：官子技巧", GkktDetailActivity.class, "roomId", 170);
        row(main, R.id.lv_qjjj, "棋局讲解：定式的选择", QjjjDetailActivity.class, "roomId", 180);
        row(main, R.id.lv_match, "少儿积分赛", MatchDetailActivity.class, "roomId", 190);
        // A teacher's game with bidding opens the bidding screen, one without the other screen.
        row(main, R.id.lv_mszd, "竞拍指导棋", GameBiddingDetailActivity.class, "gameId", 141);
        row(main, R.id.lv_mszd, "指导棋：让三子", GameNoBiddingDetailActivity.class, "gameId", 140);
    }

    /** Taps the entry and checks the screen it opens shows the server's content. */
    private static void entry(Activity main, int id, Class<? extends Activity> screen, String shows) {
        tap(main, id);
        // follow gives back the screen of the given class that the tap started, so its texts can
        // be read.
        Activity opened = follow(screen);
        List<String> texts = AppLauncher.visibleTexts(opened);
        assertTrue(screen.getSimpleName() + " shows " + shows + ": " + texts, texts.contains(shows));
        // Finishing the opened screen keeps screens from piling up over the ten entries.
        opened.finish();
    }

    /** Taps the row of the home list that shows the title; checks the screen it starts and the id it hands on. */
    private static void row(Activity main, int listId, String title, Class<? extends Activity> detail, String key, long id) {
        ListView list = main.findViewById(listId);
        tapRow(list, rowWith(list, title));
        // Only the started Intent is read. Bundle.getLong returns 0 for a missing key, so a wrong
        // key fails against any nonzero id.
        Intent intent = started(detail);
        assertEquals(id, intent.getBundleExtra("bundle").getLong(key));
    }
}
