package cn.syveza.hoetom.room;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.*;
import cn.syveza.hoetom.sys.model.SysUser;

import static cn.syveza.hoetom.room.RoomUi.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class H14Probe {
    static void p(String s) { System.out.println("### " + s); }

    @Test
    public void probe() throws Exception {
        Activity main = AppLauncher.launch();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        publish(main, R.id.ll_btn_match);
        MatchEditActivity edit = follow(MatchEditActivity.class);
        type(edit, R.id.et_room_name, "周末对弈赛");
        type(edit, R.id.et_game_length, "20");
        type(edit, R.id.et_game_seconds_number, "3");
        type(edit, R.id.et_game_seconds_length, "30");
        type(edit, R.id.et_room_number, "8");
        tap(edit, R.id.rl_end_date);
        pickNextYear();
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_lesson_name, "第一轮");
        tap(edit, R.id.rl_lesson_time);
        pickDate(System.currentTimeMillis() + 120_000);
        tap(edit, R.id.btn_lesson_save);
        tap(edit, R.id.rightBtn_text_title_base);
        confirm();
        MatchDetailActivity detail = follow(MatchDetailActivity.class);
        p("detail " + texts(detail));
        Accounts.logOut();
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        MatchDetailActivity sd = show(MatchDetailActivity.class, detail.getIntent());
        tap(sd, R.id.ll_bottom);
        p("after enrol " + texts(sd) + " toast " + toast());
        Accounts.logOut();
        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        MatchDetailActivity td = show(MatchDetailActivity.class, sd.getIntent());
        tapRow(td, R.id.lv_lessons, 0);
        MatchLessonEnrollActivity le = follow(MatchLessonEnrollActivity.class);
        tap(le, R.id.ll_bottom);
        tapInDialog("随机分配一对执黑/白者");
        ShadowActivity.IntentForResult req = shadowOf(le).getNextStartedActivityForResult();
        MatchEnrollListSelectActivity sel = show(MatchEnrollListSelectActivity.class, req.intent);
        tapRow(sel, R.id.lv_match_enroll, 0);
        tapRow(sel, R.id.lv_match_enroll, 1);
        tap(sel, R.id.rightBtn_text_title_base);
        ShadowActivity ss = shadowOf(sel);
        shadowOf(le).receiveResult(req.intent, ss.getResultCode(), ss.getResultIntent());
        Accounts.settle();
        p("lesson enroll after " + texts(le));
        tapRow(le, R.id.lv_lesson_enroll, 0);
        MatchPlayActivity play = follow(MatchPlayActivity.class);
        p("play " + texts(play) + " toast " + toast());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(3));
        Accounts.settle();
        p("play after start " + texts(play) + " toast " + toast());
        AppLauncher.screenshot(play, new java.io.File("/tmp/h14-matchplay.png"));
    }
}
