/*
 * Checks the profile forms that a new account fills in after choosing its role. Each test signs up
 * its own account with Accounts.signUp and opens the form with MeScreens, with no process reset or
 * server start in this class. The teacher test taps save after each field, so the toasts show the
 * order of the form's checks: header, nickname, sex, then birthday. A successful save is read back
 * from UserSharedPreferenceUtil, and after it the teacher form must start the real-name screen.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.activity.EditStudentInfoActivity;
import cn.syveza.hoetom.sys.activity.EditTeacherInfoActivity;
import cn.syveza.hoetom.sys.activity.RealNameAuthActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/**
 * Job: the student and teacher info that a new account fills in after picking its role
 * (RoleSelectActivity opens EditStudentInfoActivity or EditTeacherInfoActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpProfileTest {

    @Test
    public void teacherFillsHeaderSexAndBirthdayInOrderThenGoesOnToTheRealNameCheck() {
        Accounts.signUp(Accounts.TEACHER);
        EditTeacherInfoActivity info = MeScreens.open(EditTeacherInfoActivity.class);
        // The nickname field starts filled with the stored user's nickname.
        assertEquals(UserSharedPreferenceUtil.getUser(info).getUserNickName(),
                MeScreens.text(info, R.id.et_teacher_nick_name));

        Accounts.click(info, R.id.btn_ok);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        MeScreens.pickImage(info, R.id.iv_teacher_header);
        // Clearing the nickname after the header is picked makes the nickname the next failing
        // check.
        Accounts.type(info, R.id.et_teacher_nick_name, "");
        Accounts.click(info, R.id.btn_ok);
        assertEquals("请填写用户昵称", ShadowToast.getTextOfLatestToast());
        Accounts.type(info, R.id.et_teacher_nick_name, "刘老师");
        Accounts.click(info, R.id.btn_ok);
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        Accounts.click(info, R.id.ll_teacher_sex);
        MeScreens.clickInDialog("女");
        Accounts.click(info, R.id.btn_ok);
        assertEquals("请选择出生日期", ShadowToast.getTextOfLatestToast());
        Accounts.click(info, R.id.ll_teacher_birthday);
        MeScreens.clickInDialog("确定");
        // Confirming the date dialog unchanged keeps its starting date, which the assertion
        // expects to be today in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, MeScreens.text(info, R.id.tv_teacher_birthday));

        Accounts.click(info, R.id.btn_ok);
        SysUser saved = UserSharedPreferenceUtil.getUser(info);
        assertEquals("刘老师", saved.getUserNickName());
        // Picking 女 must be stored as sex 1.
        assertEquals(Integer.valueOf(1), saved.getUserSex());
        assertEquals(today, saved.getBirthday());
        // The saved header must be a path beginning /upload/pic/, not the picked image as given.
        assertTrue(saved.getUserHeader().startsWith("/upload/pic/"));
        assertTrue(info.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RealNameAuthActivity.class.getName(), next.getComponent().getClassName());
        // The started screen gets fromFlag 1 inside its "bundle" extra.
        assertEquals(1, next.getBundleExtra("bundle").getInt("fromFlag"));
    }

    @Test
    public void studentPicksSexAndLevelBeforeTheButtonSaves() {
        Accounts.signUp(Accounts.STUDENT);
        EditStudentInfoActivity info = MeScreens.open(EditStudentInfoActivity.class);
        // performClick returns false when no click listener is set, so the save button must stay
        // without a listener until both sex and level are chosen.
        assertFalse(info.findViewById(R.id.btn_ok).performClick());
        Accounts.click(info, R.id.iv_woman);
        assertFalse(info.findViewById(R.id.btn_ok).performClick());
        Accounts.click(info, R.id.rl_choose_dan);
        MeScreens.clickInDialog("业余1段");
        assertEquals("业余1段", MeScreens.text(info, R.id.tv_dan));

        Accounts.click(info, R.id.btn_ok);
        SysUser saved = UserSharedPreferenceUtil.getUser(info);
        assertEquals(Integer.valueOf(1), saved.getUserSex());
        // Choosing 业余1段 must be stored as level 16.
        assertEquals(Integer.valueOf(16), saved.getUserLevel());
        assertTrue(info.isFinishing());
    }
}
