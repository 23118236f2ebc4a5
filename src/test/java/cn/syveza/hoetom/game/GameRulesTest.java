/*
 * Robolectric test of a teacher's games, driven through the GameUi screen helpers on the app that
 * AppLauncher starts. The first test signs up a student, then a teacher who makes three games. It
 * checks how the teacher's own list splits them, tries to close two of them, then logs back in as
 * the student to see the closed game and to reserve and raise in the bidding game. The second test
 * checks the order of the create screen's refusals. Game names end in the teacher's user id, which
 * ties every row the test checks to games made in this run.
 */
package cn.syveza.hoetom.game;

import static cn.syveza.hoetom.game.GameUi.tap;
import static cn.syveza.hoetom.game.GameUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.activity.GameBiddingDetailActivity;
import cn.syveza.hoetom.game.activity.GameMeActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * The rules of a teacher's games: "我的" lists open games and games for a chosen student apart;
 * a game can be closed while no student is in it, and is then shown closed and taken by nobody;
 * in a bidding game each raise adds to the student's bid.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

    @Test
    public void listsClosingAndBidding() {
        // The main activity that launch returns is the start point for every later tab and list
        // the test navigates.
        Activity main = AppLauncher.launch();
        // A guest sees a bidding game's page and its count of reservations.
        Activity guestPage = GameUi.openGame(main, "竞拍指导棋");
        // This runs before anyone logs in, so the game named "竞拍指导棋" must already be on the
        // server; if it is not, openGame fails with an AssertionError.
        assertTrue(text(guestPage, R.id.tv_rank).startsWith("已预约"));
        // The student is registered first, so the chosen game can name an existing user; the
        // returned SysUser keeps the phone number used to log back in later.
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Accounts.logOut();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        String bidding = "竞价" + teacher.getUserId();
        String chosen = "指定" + teacher.getUserId();
        String open = "公开" + teacher.getUserId();
        // createGame asserts that the create screen finishes, so a refused save stops the test
        // here rather than at the list checks.
        GameUi.createGame(main, bidding, true, null);
        GameUi.createGame(main, chosen, false, student);
        GameUi.createGame(main, open, false, null);

        GameUi.tab(main, "我的");
        tap(main, R.id.ll_me_mszd);
        Activity mine = GameUi.next();
        assertEquals(GameMeActivity.class, mine.getClass());
        List<String> rows = GameUi.rows(mine.findViewById(R.id.lv_live_list));
        // The default view shows games without a chosen student, so both the bidding and the open
        // game are listed and the chosen one is not. The row texts are the failure message.
        assertTrue(rows.toString(), rows.contains(bidding) && rows.contains(open) && !rows.contains(chosen));
        // ll_student switches the same ListView to games with a chosen student, so the rows are
        // read again from its adapter.
        tap(mine, R.id.ll_student);
        rows = GameUi.rows(mine.findViewById(R.id.lv_live_list));
        assertTrue(rows.toString(), rows.contains(chosen) && !rows.contains(open));

        Activity page = GameUi.openGame(main, chosen);
        tap(page, R.id.tv_cancel);
        tap(page, R.id.btn_close_ok);
        // The chosen student counts as taking part in the game, so the close is refused with this
        // toast.
        assertEquals("已存在报名学生，不能关闭", GameUi.toast());
        page = GameUi.openGame(main, open);
        tap(page, R.id.tv_cancel);
        tap(page, R.id.btn_close_ok);
        // No student is in the open game, so the close goes through and tv_cancel shows the closed
        // state.
        assertEquals("棋局关闭", text(page, R.id.tv_cancel));

        Accounts.logOut();
        Accounts.logIn(student.getPhoneNumber(), Accounts.PASSWORD);
        page = GameUi.openGame(main, open);
        assertEquals("棋局关闭", text(page, R.id.tv_cancel));
        // For the student the closed game hides its action button, so nobody can take it.
        assertFalse(page.findViewById(R.id.tv_btn).isShown());

        page = GameUi.openGame(main, bidding);
        assertEquals(GameBiddingDetailActivity.class, page.getClass());
        tap(page, R.id.tv_btn);
        tap(page, R.id.btn_reservation_ok);
        // Confirming the reservation turns the same button into the raise button.
        assertEquals("我要加价", text(page, R.id.tv_btn));
        assertEquals("已预约1人，您当前在1位，出价0元", text(page, R.id.tv_rank));
        tap(page, R.id.tv_btn);
        // One tap on the plus icon sets the amount field to 200.
        tap(page, R.id.iv_add_money_add);
        assertEquals("200", text(page, R.id.et_add_money));
        tap(page, R.id.btn_add_money_ok);
        // The bid goes from 0 to 0 + 200 = 200, and the student is still first of one.
        assertEquals("已预约1人，您当前在1位，出价200元", text(page, R.id.tv_rank));
        tap(page, R.id.tv_btn);
        assertEquals("当前价格200元", text(page, R.id.tv_add_money_title));
        // Confirming without touching the amount raises the bid by 100: 200 + 100 = 300.
        tap(page, R.id.btn_add_money_ok);
        assertEquals("已预约1人，您当前在1位，出价300元", text(page, R.id.tv_rank));
    }

    @Test
    public void aGameWithATooLargeCostOrWithoutItsChosenStudentIsNotSaved() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        Activity create = GameUi.openCreate(main);
        // Tapping ll_student without picking anyone leaves a game that needs a chosen student but
        // has none.
        tap(create, R.id.ll_student);
        tap(create, R.id.rl_game_time);
        // The date is a year ahead, so the time check passes and only the cost and the student can
        // fail.
        GameUi.pickDate(GameUi.nextYear());
        ((EditText) create.findViewById(R.id.et_game_cost)).setText("99999999999");
        tap(create, R.id.tv_btn_ok);
        // The eleven-digit cost is reported before the missing student.
        assertEquals("请输入正确的费用", GameUi.toast());
        ((EditText) create.findViewById(R.id.et_game_cost)).setText("");
        tap(create, R.id.tv_btn_ok);
        // With the cost cleared, the cost check passes, so the missing student is the next
        // refusal.
        assertEquals("请选择学生", GameUi.toast());
        // The screen stays open after both refusals, so nothing was saved.
        assertFalse(create.isFinishing());
    }
}
