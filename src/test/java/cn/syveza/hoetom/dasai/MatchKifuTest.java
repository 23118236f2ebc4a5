/*
 * Walks the tournament-record path from the home entry. It covers the latest-records list, the
 * amateur and professional tournament lists, search in the professional list, a tournament's
 * terms, a term's records and the board page. The board is a WebView, so checks go through
 * Robolectric's shadow of it and read the last URL loaded: first the page, then each javascript
 * call the screen sends. Timed waits let the delayed loads run, and the page's "yyktPlay"
 * interface is called directly to report a turn as the page would.
 */
package cn.syveza.hoetom.dasai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.dasai.activity.MatchHomeActivity;
import cn.syveza.hoetom.dasai.activity.MatchKifuListActivity;
import cn.syveza.hoetom.dasai.activity.MatchKifuPlayActivity;
import cn.syveza.hoetom.dasai.activity.MatchListActivity;
import cn.syveza.hoetom.dasai.activity.MatchTermListActivity;
import cn.syveza.hoetom.manual.RecordUi;

/**
 * Job 2, tournaments: "棋谱" of the home screen shows the latest tournament records; "职业" lists
 * the professional tournaments (searchable), a tournament its terms, a term its records, and a
 * record opens on the board page, whose buttons step through it.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchKifuTest {

    /** The seeded final's moves as the screen hands them to the board page's script. */
    static final String FINAL_FOR_SCRIPT = "\\u0028\\u003bB\\u005bpd\\u005d\\u003bW\\u005bdp\\u005d\\u003bB\\u005bpp\\u005d"
            + "\\u003bW\\u005bdd\\u005d\\u003bB\\u005bfq\\u005d\\u003bW\\u005bcn\\u005d\\u0029";

    @Test
    public void tournamentRecordIsFoundByTournamentAndTermAndPlayedOnTheBoard() {
        Activity main = RecordUi.launch();
        RecordUi.tap(main, R.id.ll_qpla);
        MatchHomeActivity home = RecordUi.follow(MatchHomeActivity.class);
        // rows gives one string of the row texts, which is also the failure message.
        assertTrue(RecordUi.rows(home, R.id.lv_kifu_list_new), RecordUi.rows(home, R.id.lv_kifu_list_new).contains("决赛 张三 vs 李四"));

        RecordUi.tap(home, R.id.ll_amateur);
        Activity amateur = RecordUi.follow(MatchListActivity.class);
        // An empty string means the list has no rows: no amateur tournaments are expected.
        assertEquals("", RecordUi.rows(amateur, R.id.lv_teacher_list));
        // The home screen is still tapped directly, as the amateur screen was left open.
        RecordUi.tap(home, R.id.ll_profession);
        Activity matches = RecordUi.follow(MatchListActivity.class);
        // A tournament row shows its record count after the name.
        assertTrue(RecordUi.rows(matches, R.id.lv_teacher_list), RecordUi.rows(matches, R.id.lv_teacher_list).contains("全国围棋个人赛 1份棋谱"));
        search(matches, "少儿");
        // A keyword matching no tournament name empties the list.
        assertEquals("", RecordUi.rows(matches, R.id.lv_teacher_list));
        search(matches, "个人赛");
        assertTrue(RecordUi.rows(matches, R.id.lv_teacher_list), RecordUi.rows(matches, R.id.lv_teacher_list).contains("全国围棋个人赛"));

        // Row 0 is the only tournament left after the search.
        RecordUi.tapRow(matches, R.id.lv_teacher_list, 0);
        Activity terms = RecordUi.follow(MatchTermListActivity.class);
        assertTrue(RecordUi.texts(terms).contains("全国围棋个人赛"));
        assertTrue(RecordUi.rows(terms, R.id.lv_sport_two_list), RecordUi.rows(terms, R.id.lv_sport_two_list).contains("第一届 1份棋谱"));
        RecordUi.tapRow(terms, R.id.lv_sport_two_list, 0);
        Activity kifus = RecordUi.follow(MatchKifuListActivity.class);
        assertTrue(RecordUi.rows(kifus, R.id.lv_teacher_list), RecordUi.rows(kifus, R.id.lv_teacher_list).contains("决赛 张三 vs 李四"));
        RecordUi.tapRow(kifus, R.id.lv_teacher_list, 0);
        MatchKifuPlayActivity play = RecordUi.follow(MatchKifuPlayActivity.class);
        assertTrue(RecordUi.texts(play).containsAll(Arrays.asList("B+R", "张三", "李四", "职业九段")));
        WebView board = play.findViewById(R.id.wv_board);
        // After 400 ms the board page itself has loaded; only after another 600 ms is the record
        // sent to it.
        RecordUi.wait(400);
        assertEquals("file:///android_asset/www/board.html?role=2", shadowOf(board).getLastLoadedUrl());
        RecordUi.wait(600);
        // The record goes as one quoted argument to loadKifuToLast, in the escaped form held by
        // FINAL_FOR_SCRIPT.
        assertEquals("javascript:loadKifuToLast('" + FINAL_FOR_SCRIPT + "')", shadowOf(board).getLastLoadedUrl());
        RecordUi.tap(play, R.id.iv_up_down_up_start);
        assertEquals("javascript:goTo(0)", shadowOf(board).getLastLoadedUrl());
        RecordUi.tap(play, R.id.iv_up_down_down_one);
        assertEquals("javascript:goTo(3)", shadowOf(board).getLastLoadedUrl());
        // The board page tells whose turn it is; -1 is white's.
        ((MatchKifuPlayActivity) shadowOf(board).getJavascriptInterface("yyktPlay")).jsCallLazi("", "", -1);
        // wait(0) runs the UI work the call posted, so the header changes are in place before they
        // are read.
        RecordUi.wait(0);
        assertEquals(View.VISIBLE, play.findViewById(R.id.iv_header_bg_w).getVisibility());
        // Only white's header background shows; black's is gone, not merely hidden.
        assertEquals(View.GONE, play.findViewById(R.id.iv_header_bg_b).getVisibility());

        // "更多" lists every tournament record.
        RecordUi.tap(home, R.id.ll_goto_kifu_new_list);
        // "更多" opens the same list screen as a term's records.
        Activity all = RecordUi.follow(MatchKifuListActivity.class);
        assertTrue(RecordUi.rows(all, R.id.lv_teacher_list), RecordUi.rows(all, R.id.lv_teacher_list).contains("决赛 张三 vs 李四"));
    }

    /** Types the keyword into the screen's search box and taps "搜索". */
    private static void search(Activity activity, String keyword) {
        // The search box's children are used by position: 1 is the text field and 2 the search
        // button. Reordering them breaks this helper.
        ViewGroup box = activity.findViewById(R.id.search_view);
        ((EditText) box.getChildAt(1)).setText(keyword);
        RecordUi.tap(box.getChildAt(2));
    }
}
