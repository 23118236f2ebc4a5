/*
 * Checks the real-name and teacher-qualification forms reached from the profile tab. The first
 * test signs up a teacher and walks the real-name form through each refusal toast, in the order
 * the form checks its fields, until it is sent. It does the same with the teacher form, then
 * reopens each form and finds it locked as under review. The second test logs in an account whose
 * checks already passed and sees that both rows answer with a toast alone. Screens are reached by
 * clicking the fragment's rows and following the activity that was started.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MeFragment;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.sys.activity.RealNameAuthActivity;
import cn.syveza.hoetom.sys.activity.TeacherAuthActivity;

/**
 * Job: a new teacher sends the real-name check and the teacher application from the "我的" page,
 * then sees that both wait for the review.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAuthTest {

    @Test
    public void sendsRealNameAndTeacherApplicationsAndSeesThemUnderReview() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        MeFragment me = MeScreens.openMe(main);

        MeScreens.click(me, R.id.ll_me_real);
        RealNameAuthActivity realName = MeScreens.follow(RealNameAuthActivity.class);
        // A teacher filling the form for the first time is offered no skip option.
        assertEquals(View.GONE, realName.findViewById(R.id.tv_id_card_skip).getVisibility());
        // Each save names only the first missing or invalid field, so the fields are filled one at
        // a time and the save is repeated after each.
        Accounts.click(realName, R.id.btn_save);
        assertEquals("请填写真实名称", ShadowToast.getTextOfLatestToast());
        Accounts.type(realName, R.id.et_real_name, "刘明");
        Accounts.click(realName, R.id.btn_save);
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        // This number and the accepted one below differ only in their last digit, so the form's
        // number check depends on that digit and not just on length.
        Accounts.type(realName, R.id.et_id_card, "110105199003071238");
        Accounts.click(realName, R.id.btn_save);
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        Accounts.type(realName, R.id.et_id_card, "110105199003071239");
        Accounts.click(realName, R.id.btn_save);
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        MeScreens.pickImage(realName, R.id.iv_id_card_1);
        Accounts.click(realName, R.id.btn_save);
        assertEquals("请上传身份证反面", ShadowToast.getTextOfLatestToast());
        MeScreens.pickImage(realName, R.id.iv_id_card_2);
        Accounts.click(realName, R.id.btn_save);
        assertEquals("认证已发送，请耐心等待", ShadowToast.getTextOfLatestToast());
        // A successful send finishes the form, so the next click on the profile row starts a new
        // one.
        assertTrue(realName.isFinishing());

        MeScreens.click(me, R.id.ll_me_real);
        realName = MeScreens.follow(RealNameAuthActivity.class);
        // Reopened, the form shows the values that were sent and a disabled save button labelled
        // as under review, so it cannot be sent a second time.
        assertEquals("刘明", MeScreens.text(realName, R.id.et_real_name));
        assertEquals("110105199003071239", MeScreens.text(realName, R.id.et_id_card));
        Button save = realName.findViewById(R.id.btn_save);
        assertEquals("审核中", save.getText().toString());
        assertFalse(save.isEnabled());

        MeScreens.click(me, R.id.ll_me_auth);
        TeacherAuthActivity teacherAuth = MeScreens.follow(TeacherAuthActivity.class);
        Accounts.click(teacherAuth, R.id.btn_save);
        // The teacher form asks only for the certificate picture: one missing-picture toast, then
        // the send.
        assertEquals("请上传证书", ShadowToast.getTextOfLatestToast());
        MeScreens.pickImage(teacherAuth, R.id.iv_teacher_auth);
        Accounts.click(teacherAuth, R.id.btn_save);
        assertEquals("资质认证已发送，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertTrue(teacherAuth.isFinishing());

        MeScreens.click(me, R.id.ll_me_auth);
        teacherAuth = MeScreens.follow(TeacherAuthActivity.class);
        save = teacherAuth.findViewById(R.id.btn_save);
        assertEquals("审核中", save.getText().toString());
        assertFalse(save.isEnabled());
    }

    @Test
    public void aTeacherWhosePapersPassedIsNotSentToTheForms() {
        Activity main = AppLauncher.launch();
        // This seeded account has already passed both checks, so clicking either row shows a toast
        // and opens no form.
        Accounts.logIn("13800000002", "123456");
        MeFragment me = MeScreens.openMe(main);
        MeScreens.click(me, R.id.ll_me_real);
        assertEquals("已经通过实名认证", ShadowToast.getTextOfLatestToast());
        MeScreens.click(me, R.id.ll_me_auth);
        assertEquals("已经通过资质认证", ShadowToast.getTextOfLatestToast());
    }
}
