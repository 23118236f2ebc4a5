/*
 * Walks two freshly signed-up accounts through one paid class in a single test. The teacher saves
 * the edit screen again and again, fixing one missing field each time, and each save's toast shows
 * which check failed next: title, level range, end date, lesson, then the lesson's own title and
 * time. After logging out, the student reopens the same class from the teacher's detail intent,
 * fails and then passes the password, and tries both payment ways. Last, the enrol screen is
 * opened with the same extras. Each step reads only the latest toast, so the order of the steps is
 * what ties each toast to its check.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.RoomUi.confirm;
import static cn.syveza.hoetom.room.RoomUi.follow;
import static cn.syveza.hoetom.room.RoomUi.pickNextYear;
import static cn.syveza.hoetom.room.RoomUi.publish;
import static cn.syveza.hoetom.room.RoomUi.show;
import static cn.syveza.hoetom.room.RoomUi.tap;
import static cn.syveza.hoetom.room.RoomUi.tapInDialog;
import static cn.syveza.hoetom.room.RoomUi.text;
import static cn.syveza.hoetom.room.RoomUi.toast;
import static cn.syveza.hoetom.room.RoomUi.type;
import static cn.syveza.hoetom.room.RoomUi.typeInDialog;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.YyktDetailActivity;
import cn.syveza.hoetom.room.activity.YyktEditActivity;
import cn.syveza.hoetom.room.activity.YyktEnrollActivity;

/**
 * The rules a Yykt class rests on: the edit screen refuses a class without title, level range,
 * future end date or lesson, and a lesson without title or future time; a class with a price and
 * a password asks a student for the password, then for the fee, which neither an empty balance
 * nor the payment service (the billing stand-in answers unpaid) pays, so the student is not
 * enrolled; the enrol screen asks for a name and leaves an unpaid enrolment unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class YyktPayTest {

    @Test
    public void paidClassStaysUnpaid() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        publish(main, R.id.ll_btn_yykt);
        YyktEditActivity edit = follow(YyktEditActivity.class);
        // Saving an empty form shows the first check's toast; each later save shows the next check
        // once the earlier ones are met.
        tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("请输入课程标题", toast());
        type(edit, R.id.et_room_name, "付费提高班");
        tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("请选择适合水平", toast());
        tap(edit, R.id.tv_dan_range);
        tapInDialog("1~3段");
        tap(edit, R.id.rightBtn_text_title_base);
        // The end date as first shown fails the future-date check; pickNextYear turns the year
        // wheel one on and confirms.
        assertEquals("报名截至时间应大于当前", toast());
        tap(edit, R.id.rl_end_date);
        pickNextYear();
        tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("至少需要创建1节课程", toast());
        // ll_bottom opens the lesson form, whose save checks the lesson title before the time.
        tap(edit, R.id.ll_bottom);
        tap(edit, R.id.btn_lesson_save);
        assertEquals("请输入标题", toast());
        type(edit, R.id.et_lesson_name, "第一课 定式");
        tap(edit, R.id.btn_lesson_save);
        assertEquals("请选择正确的时间", toast());
        tap(edit, R.id.rl_lesson_time);
        pickNextYear();
        tap(edit, R.id.btn_lesson_save);
        // A price of 30 and the password "1234" are what the student must meet below.
        type(edit, R.id.et_room_price, "30");
        type(edit, R.id.et_password, "1234");
        tap(edit, R.id.rightBtn_text_title_base);
        confirm();
        YyktDetailActivity detail = follow(YyktDetailActivity.class);
        assertEquals("30金币", text(detail, R.id.tv_room_price_2));
        Accounts.logOut();

        Accounts.signUpAndLogIn(Accounts.STUDENT);
        // The detail intent kept from the teacher's side reopens the same class for the student
        // without going through the list.
        YyktDetailActivity seen = show(YyktDetailActivity.class, detail.getIntent());
        tap(seen, R.id.ll_bottom);
        // A wrong password is refused by toast; the password dialog can still be typed into for
        // the second try.
        typeInDialog(R.id.et_password, "0000");
        confirm();
        assertEquals("密码错误", toast());
        typeInDialog(R.id.et_password, "1234");
        confirm();
        assertEquals(View.VISIBLE, seen.findViewById(R.id.rl_pay_dialog).getVisibility());
        assertEquals("应支付30元", text(seen, R.id.tv_pay_price));
        tap(seen, R.id.ll_balance);
        tap(seen, R.id.btn_ok_pay);
        // Neither the balance nor Alipay enrols the student: the button still reads "立即报名" and the
        // count stays 0.
        assertEquals("账户余额不足", toast());
        tap(seen, R.id.ll_alipay);
        tap(seen, R.id.btn_ok_pay);
        assertEquals("立即报名", text(seen, R.id.tv_bottom));
        assertEquals("报名人数：0", text(seen, R.id.tv_enroll_count));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YyktEnrollActivity.class);
        // putExtras copies the detail intent's extras, so the enrol screen opens for the same
        // class.
        intent.putExtras(detail.getIntent());
        YyktEnrollActivity enrol = show(YyktEnrollActivity.class, intent);
        assertEquals("立即报名", text(enrol, R.id.tv_bottom));
        tap(enrol, R.id.ll_bottom);
        assertEquals("请填写姓名", toast());
        type(enrol, R.id.et_real_name, "钱小红");
        tap(enrol, R.id.ll_bottom);
        assertEquals(View.VISIBLE, enrol.findViewById(R.id.rl_pay_dialog).getVisibility());
        assertEquals("应支付30元", text(enrol, R.id.tv_pay_price));
        // Confirming with no payment way tapped on this screen closes the pay dialog but leaves
        // the enrolment unpaid.
        tap(enrol, R.id.btn_ok_pay);
        assertEquals(View.GONE, enrol.findViewById(R.id.rl_pay_dialog).getVisibility());
        assertEquals("立即报名", text(enrol, R.id.tv_bottom));
    }
}
