package cn.syveza.hoetom.room;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.*;
import cn.syveza.hoetom.sys.model.SysUser;

import static cn.syveza.hoetom.room.RoomUi.*;

@RunWith(RobolectricTestRunner.class)
public class H14Probe {
    static void p(String s) { System.out.println("### " + s); }

    @Test
    public void probe() throws Exception {
        Activity main = AppLauncher.launch();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        p("teacher " + teacher.getUserId() + " role " + teacher.getUserRole());
        publish(main, R.id.ll_btn_yykt);
        YyktEditActivity edit = follow(YyktEditActivity.class);
        p("edit " + texts(edit));
        type(edit, R.id.et_room_name, "围棋晚课");
        tap(edit, R.id.tv_dan_range);
        tapInDialog("10-6级");
        tap(edit, R.id.rl_end_date);
        pickNextYear();
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_lesson_name, "第一课 吃子");
        tap(edit, R.id.rl_lesson_time);
        pickNextYear();
        tap(edit, R.id.btn_lesson_save);
        p("edit after lesson " + texts(edit) + " toast " + toast());
        tap(edit, R.id.rightBtn_text_title_base);
        confirm();
        p("after publish toast " + toast() + " finishing " + edit.isFinishing());
        YyktDetailActivity detail = follow(YyktDetailActivity.class);
        p("detail " + texts(detail));
        tap(detail, R.id.ll_bottom);
        YyktEditActivity edit2 = follow(YyktEditActivity.class);
        p("edit2 " + texts(edit2));
        type(edit2, R.id.et_room_name, "围棋晚课（提高）");
        tap(edit2, R.id.rightBtn_text_title_base);
        p("edit2 publish toast " + toast());
        tap(edit2, R.id.rl_end_date);
        pickNextYear();
        tap(edit2, R.id.rightBtn_text_title_base);
        confirm();
        YyktDetailActivity detail2 = follow(YyktDetailActivity.class);
        p("detail2 " + texts(detail2));
        tap(detail2, R.id.btn_stus_or_follow);
        YyktEnrollListActivity enrolls = follow(YyktEnrollListActivity.class);
        p("enrolls " + texts(enrolls));
        // lesson row -> play as teacher
        tapRow(detail2, R.id.lv_lessons, 0);
        YyktPlayActivity play = follow(YyktPlayActivity.class);
        p("play " + texts(play) + " toast " + toast());
        Accounts.logOut();
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        tap(main, R.id.ll_goto_yykt);
        YyktListActivity list = follow(YyktListActivity.class);
        p("list " + texts(list));
        tapRow(list, R.id.lv_yykt, 0);
        YyktDetailActivity sd = follow(YyktDetailActivity.class);
        p("student detail " + texts(sd));
        tapRow(sd, R.id.lv_lessons, 0);
        p("row before enrol toast " + toast() + " next " + nextStarted());
        tap(sd, R.id.ll_bottom);
        p("after enrol " + texts(sd) + " toast " + toast());
        tapRow(sd, R.id.lv_lessons, 0);
        YyktPlayActivity splay = follow(YyktPlayActivity.class);
        p("student play " + texts(splay) + " toast " + toast());
    }
}
