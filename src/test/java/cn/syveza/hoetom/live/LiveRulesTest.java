/*
 * Robolectric tests of lives made through LiveCreateActivity. The local create helper reuses
 * GameUi's student and date pickers and asserts that each save goes through. The first test makes
 * a chosen and an open live as one teacher, tries to close both, then looks at both as the
 * student. The second test checks that an oversized cost is reported before a missing student.
 */
package cn.syveza.hoetom.live;

import static cn.syveza.hoetom.game.GameUi.tap;
import static cn.syveza.hoetom.game.GameUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.GameUi;
import cn.syveza.hoetom.live.activity.LiveCreateActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * A live made for one chosen student has that student in it from the start and cannot be closed;
 * an open live without students can, and is then shown closed.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {

    @Test
    public void aChosenStudentIsInTheLiveAndOnlyALiveWithoutStudentsCloses() {
        AppLauncher.launch();
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Accounts.logOut();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        String chosen = "一对一" + teacher.getUserId();
        String open = "公开课" + teacher.getUserId();
        // Both lives are set a year ahead, so they have not started while the test runs.
        create(chosen, student);
        create(open, null);

        Activity page = LiveUi.openLive(chosen);
        // The chosen student counts as reserved without doing anything.
        assertEquals("已预约1人", text(page, R.id.tv_rank));
        tap(page, R.id.tv_cancel);
        tap(page, R.id.btn_close_ok);
        // Lives refuse the close with "关闭失败", not with the wording the games use.
        assertEquals("关闭失败", GameUi.toast());
        page = LiveUi.openLive(open);
        tap(page, R.id.tv_cancel);
        tap(page, R.id.btn_close_ok);
        assertEquals("直播关闭", text(page, R.id.tv_cancel));

        Accounts.logOut();
        Accounts.logIn(student.getPhoneNumber(), Accounts.PASSWORD);
        // The chosen student gets the enter button without having reserved.
        assertEquals("进入直播室", text(LiveUi.openLive(chosen), R.id.tv_btn));
        page = LiveUi.openLive(open);
        assertEquals("直播关闭", text(page, R.id.tv_cancel));
        // A closed live hides its action button from the student.
        assertFalse(page.findViewById(R.id.tv_btn).isShown());
    }

    @Test
    public void aLiveWithATooLargeCostOrWithoutItsChosenStudentIsNotSaved() {
        AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        Activity create = AppLauncher.open(LiveCreateActivity.class, LiveUi.intent(LiveCreateActivity.class, new Bundle()));
        ((EditText) create.findViewById(R.id.et_live_name)).setText("一对一");
        // Tapping ll_student without picking anyone makes the live need a student it does not
        // have.
        tap(create, R.id.ll_student);
        tap(create, R.id.rl_live_time);
        GameUi.pickDate(GameUi.nextYear());
        ((EditText) create.findViewById(R.id.et_live_cost)).setText("99999999999");
        tap(create, R.id.tv_btn_ok);
        // The eleven-digit cost is refused first.
        assertEquals("请输入正确的费用", GameUi.toast());
        ((EditText) create.findViewById(R.id.et_live_cost)).setText("");
        tap(create, R.id.tv_btn_ok);
        // With the cost cleared, the missing student is the next refusal, and the screen stays
        // open.
        assertEquals("请选择学生", GameUi.toast());
        assertFalse(create.isFinishing());
    }

    /** A live a year ahead, for the student when one is given. */
    private static void create(String title, SysUser student) {
        // Each call opens a fresh create screen, so no value carries over from the last live.
        Activity create = AppLauncher.open(LiveCreateActivity.class, LiveUi.intent(LiveCreateActivity.class, new Bundle()));
        ((EditText) create.findViewById(R.id.et_live_name)).setText(title);
        if (student != null) {
            tap(create, R.id.ll_student);
            // pickStudent taps the live's student row, since this screen is not a
            // GameCreateActivity.
            GameUi.pickStudent(create, student);
        }
        tap(create, R.id.rl_live_time);
        GameUi.pickDate(GameUi.nextYear());
        tap(create, R.id.tv_btn_ok);
        // A finished screen means the live was saved; a refusal fails the test here.
        assertTrue(create.isFinishing());
    }
}
