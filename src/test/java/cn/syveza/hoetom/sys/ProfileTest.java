/*
 * Robolectric tests of the profile editors reached from the me page. The first test logs in a
 * teacher, opens MeInfoActivity and drives each editor in turn: an editor is followed, filled and
 * saved, then backTo hands its result to MeInfoActivity and resumes it before the shown value is
 * checked. At the end the me page is resumed, and the cached user and its labels must carry every
 * change. The second test checks the nick name and sign rules through their toasts. The third
 * makes every HTTP request fail, to check that a failed save keeps the sign editor open and stores
 * nothing.
 */
package cn.syveza.hoetom.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lzy.okgo.OkGo;

import java.net.ConnectException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MeFragment;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.activity.EditNickNameActivity;
import cn.syveza.hoetom.sys.activity.EditRealNameActivity;
import cn.syveza.hoetom.sys.activity.EditSignActivity;
import cn.syveza.hoetom.sys.activity.MeInfoActivity;
import cn.syveza.hoetom.sys.model.SysUser;

/** Job: my profile, edited from the "我的" page (MeFragment -> MeInfoActivity and its editors). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void editsAvatarNamesSignAndSexFromTheMePage() {
        Activity main = AppLauncher.launch();
        SysUser user = Accounts.signUpAndLogIn(Accounts.TEACHER);
        MeFragment me = MeScreens.openMe(main);
        assertEquals(user.getUserNickName(), MeScreens.text(main, R.id.tv_user_nick_name));

        MeScreens.click(me, R.id.tv_edit_user_info);
        MeInfoActivity info = MeScreens.follow(MeInfoActivity.class);
        assertEquals(user.getUserNickName(), MeScreens.text(info, R.id.tv_nick_name));
        MeScreens.pickImage(info, R.id.rl_header);
        // The picked image is uploaded, and the cached avatar path must lie under "/upload/pic/".
        assertTrue(UserSharedPreferenceUtil.getUser(info).getUserHeader().startsWith("/upload/pic/"));

        Accounts.click(info, R.id.rl_nick_name);
        EditNickNameActivity nickName = MeScreens.follow(EditNickNameActivity.class);
        assertEquals(user.getUserNickName(), MeScreens.text(nickName, R.id.nick_name_et));
        Accounts.type(nickName, R.id.nick_name_et, "棋手小王");
        Accounts.click(nickName, R.id.btn_ok);
        // Robolectric does not hand an editor's result back to its caller by itself, so backTo
        // delivers it and resumes MeInfoActivity before the label is read.
        backTo(info, nickName);
        assertEquals("棋手小王", MeScreens.text(info, R.id.tv_nick_name));

        Accounts.click(info, R.id.rl_real_name);
        EditRealNameActivity realName = MeScreens.follow(EditRealNameActivity.class);
        // The real-name editor reuses the nick_name_et id for its field.
        Accounts.type(realName, R.id.nick_name_et, "王小明");
        Accounts.click(realName, R.id.btn_ok);
        backTo(info, realName);
        assertEquals("王小明", MeScreens.text(info, R.id.tv_real_name));

        Accounts.click(info, R.id.rl_sign);
        EditSignActivity sign = MeScreens.follow(EditSignActivity.class);
        Accounts.type(sign, R.id.et_sign, "天天下棋");
        // The sign editor's save button is found by its text "保存" rather than by an id, and settle
        // lets the save request finish before the editor is checked.
        MeScreens.find(sign.getWindow().getDecorView(), "保存").performClick();
        Accounts.settle();
        backTo(info, sign);
        assertEquals("天天下棋", MeScreens.text(info, R.id.tv_sign));

        Accounts.click(info, R.id.rl_sex);
        // Choosing "女" (female) shows at once, and the cached user later stores it as sex 1.
        MeScreens.clickInDialog("女");
        assertEquals("女", MeScreens.text(info, R.id.tv_sex));
        // each value stands in its label's row
        assertEquals(info.findViewById(R.id.rl_sex), info.findViewById(R.id.tv_sex).getParent());

        Accounts.click(info, R.id.rl_birthday);
        // Confirming the birthday dialog without changing it keeps today's date, which the test
        // formats the same way as yyyy-MM-dd.
        MeScreens.clickInDialog("确定");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, MeScreens.text(info, R.id.tv_birthday));
        // The server keeps every change: the "我的" page shows them when it is shown again.
        info.finish();
        MeScreens.resume(main);
        SysUser saved = UserSharedPreferenceUtil.getUser(main);
        assertEquals("棋手小王", saved.getUserNickName());
        assertEquals("王小明", saved.getUserRealName());
        assertEquals(Integer.valueOf(1), saved.getUserSex());
        assertEquals(today, saved.getBirthday());
        assertEquals("棋手小王", MeScreens.text(main, R.id.tv_user_nick_name));
        assertEquals("天天下棋", MeScreens.text(main, R.id.tv_user_sign));
    }

    @Test
    public void refusesNamesAndSignsTheRulesDoNotAllow() {
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        EditNickNameActivity nickName = MeScreens.open(EditNickNameActivity.class);
        // Blank text of two spaces gets the same "only Chinese, letters and digits" toast as the
        // hyphen in "棋手-小王".
        Accounts.type(nickName, R.id.nick_name_et, "  ");
        Accounts.click(nickName, R.id.btn_ok);
        assertEquals("名称只能包含中文、字母和数字", ShadowToast.getTextOfLatestToast());
        Accounts.type(nickName, R.id.nick_name_et, "棋手-小王");
        Accounts.click(nickName, R.id.btn_ok);
        assertEquals("名称只能包含中文、字母和数字", ShadowToast.getTextOfLatestToast());
        // Chinese characters count twice: six of them are over the limit of 10.
        Accounts.type(nickName, R.id.nick_name_et, "一二三四五六");
        Accounts.click(nickName, R.id.btn_ok);
        assertEquals("名称不能少于1个字符且不能超过10个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(nickName.isFinishing());

        EditSignActivity sign = MeScreens.open(EditSignActivity.class);
        // Eleven Chinese characters break the 20-character limit the toast names, the editor stays
        // open, and the cached sign stays null.
        Accounts.type(sign, R.id.et_sign, "一二三四五六七八九十一");
        MeScreens.find(sign.getWindow().getDecorView(), "保存").performClick();
        Accounts.settle();
        assertEquals("签名过长，不能超过20个字。", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
        assertEquals(null, UserSharedPreferenceUtil.getUser(sign).getUserSign());
    }

    /** A signature the network fails to save leaves its editor open, and nothing is saved. */
    @Test
    public void aSignTheNetworkFailsToSaveKeepsItsEditorOpen() {
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        EditSignActivity sign = MeScreens.open(EditSignActivity.class);
        Accounts.type(sign, R.id.et_sign, "天天下棋");
        // The working client is kept so the finally block can restore it whatever happens, leaving
        // later tests a network that works.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        try {
            // The interceptor throws a ConnectException for every request, so the save fails as if
            // the server could not be reached.
            OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
                throw new ConnectException("refused");
            }).build());
            MeScreens.find(sign.getWindow().getDecorView(), "保存").performClick();
            Accounts.settle();
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
        // The failure shows the network error toast, the editor stays open, and the cached sign
        // stays null.
        assertEquals("网络异常，请检查网路设置", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());
        assertEquals(null, UserSharedPreferenceUtil.getUser(sign).getUserSign());
    }

    /** The editor closed: its caller gets the result and shows again. */
    private static void backTo(Activity caller, Activity editor) {
        assertTrue(editor.isFinishing());
        // receiveResult delivers the editor's result code and data to the caller, as if the caller
        // had started the editor's intent for a result.
        shadowOf(caller).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(),
                shadowOf(editor).getResultIntent());
        MeScreens.resume(caller);
    }
}
