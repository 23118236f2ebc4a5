package cn.syveza.hoetom.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.activity.LoginActivity;

@RunWith(RobolectricTestRunner.class)
public class H15Probe {

    static void show(String what, Activity a) {
        System.out.println("### " + what + " -> " + (a == null ? null : a.getClass().getName()));
        if (a != null) System.out.println("    " + AppLauncher.visibleTexts(a));
        System.out.println("    toast: " + ShadowToast.getTextOfLatestToast());
    }

    static Activity next(String what) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (intent == null) { System.out.println("### " + what + " -> nothing started; toast " + ShadowToast.getTextOfLatestToast()); return null; }
        try {
            Activity a = AppLauncher.follow();
            show(what, a);
            return a;
        } catch (Throwable e) {
            System.out.println("### " + what + " -> FAILED " + intent);
            e.printStackTrace(System.out);
            return null;
        }
    }

    static void login(Activity main, String phone, String password) {
        Activity login = AppLauncher.open(LoginActivity.class, new Intent(main, LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        System.out.println("### login " + phone + " finishing=" + login.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast()
                + " user " + UserSharedPreferenceUtil.getUserId(main));
    }

    static List<String> dialogTexts(Dialog d) {
        List<String> t = new ArrayList<>();
        collect(d.getWindow().getDecorView(), t);
        return t;
    }

    static void collect(View v, List<String> t) {
        if (v instanceof TextView) t.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), t);
    }

    static Activity detailOf(Activity main, String name) {
        main.findViewById(R.id.ll_mszd).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Activity list = next("list");
        ListView lv = list.findViewById(R.id.lv_game_list);
        for (int i = 0; i < lv.getCount(); i++) {
            cn.syveza.hoetom.game.vo.GameVo g = (cn.syveza.hoetom.game.vo.GameVo) lv.getAdapter().getItem(i);
            if (name.equals(g.getGameName())) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                AppLauncher.idle(Duration.ofSeconds(1));
                return next("detail " + name);
            }
        }
        System.out.println("### no game " + name + " in list of " + lv.getCount());
        return null;
    }

    static void tapBoard(Activity a, int x, int y) {
        cn.syveza.common.views.Go.TileView tv = a.findViewById(R.id.tileView);
        int spec = View.MeasureSpec.makeMeasureSpec(380, View.MeasureSpec.EXACTLY);
        tv.measure(spec, spec);
        tv.layout(0, 0, 380, 380);
        long now = android.os.SystemClock.uptimeMillis();
        float px = 10 + 20 * x, py = 10 + 20 * y;
        tv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, px, py, 0));
        tv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, px, py, 0));
    }

    @Test
    public void game() {
        Activity main = AppLauncher.launch();
        cn.syveza.hoetom.sys.model.SysUser teacher = cn.syveza.hoetom.Accounts.signUpAndLogIn(cn.syveza.hoetom.Accounts.TEACHER);
        ((com.jpeng.jptabbar.JPTabBar) main.findViewById(R.id.bottom_tabbar)).getMiddleView().performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ll_btn_mszd).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Activity create = next("create");
        create.findViewById(R.id.rl_game_time).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Dialog pick = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        findPickers(pick.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        click(pick.getWindow().getDecorView(), "确定");
        AppLauncher.idle(Duration.ofSeconds(1));
        String name = ((EditText) create.findViewById(R.id.et_game_name)).getText().toString();
        create.findViewById(R.id.tv_btn_ok).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        System.out.println("### saved finishing=" + create.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
        Activity detailT = detailOf(main, name);

        cn.syveza.hoetom.Accounts.logOut();
        cn.syveza.hoetom.sys.model.SysUser student = cn.syveza.hoetom.Accounts.signUpAndLogIn(cn.syveza.hoetom.Accounts.STUDENT);
        Activity detail = detailOf(main, name);
        detail.findViewById(R.id.tv_btn).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        show("after 立即预约", detail);
        detail.findViewById(R.id.btn_reservation_ok).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        show("after reserve", detail);
        detail.findViewById(R.id.tv_btn).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Activity playS = next("play student");
        if (playS != null) { playS.findViewById(R.id.rl_back).performClick(); AppLauncher.idle(Duration.ofSeconds(1)); }

        cn.syveza.hoetom.Accounts.logOut();
        cn.syveza.hoetom.Accounts.logIn(teacher.getPhoneNumber(), cn.syveza.hoetom.Accounts.PASSWORD);
        Activity detail2 = detailOf(main, name);
        detail2.findViewById(R.id.tv_btn).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Activity play = next("play teacher");
        play.findViewById(R.id.btn_count_down_start).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        show("after start", play);
        tapBoard(play, 2, 3);
        AppLauncher.idle(Duration.ofSeconds(1));
        play.findViewById(R.id.tv_lazi_ok).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        show("after move", play);
        play.findViewById(R.id.iv_comment).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        ((EditText) play.findViewById(R.id.comment_ed)).setText("好棋");
        play.findViewById(R.id.play_game_tv_send).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        System.out.println("### comment count " + ((TextView) play.findViewById(R.id.play_game_tv_comment_count)).getText()
                + " list " + ((ListView) play.findViewById(R.id.comment_listview)).getCount());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        play.findViewById(R.id.comment_img_go_audio).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        View rec = play.findViewById(R.id.comment_recorder_addButton);
        System.out.println("### audio panel " + play.findViewById(R.id.comment_rl_audio).getVisibility());
        long now = android.os.SystemClock.uptimeMillis();
        rec.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        android.os.SystemClock.sleep(1500);
        AppLauncher.idle(Duration.ofSeconds(2));
        rec.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 3000, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        AppLauncher.idle(Duration.ofSeconds(2));
        System.out.println("### after voice toast " + ShadowToast.getTextOfLatestToast() + " list " + ((ListView) play.findViewById(R.id.comment_listview)).getCount()
                + " count " + ((TextView) play.findViewById(R.id.play_game_tv_comment_count)).getText());
        play.findViewById(R.id.play_game_image_comment_close).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        play.findViewById(R.id.tv_give_up).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Dialog giveUp = ShadowDialog.getLatestDialog();
        System.out.println("### give up dialog " + dialogTexts(giveUp));
        giveUp.findViewById(R.id.btn_common_dialog_save).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        show("after give up", play);
        play.findViewById(R.id.iv_replay_start).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        show("after replay start", play);
        play.findViewById(R.id.iv_try_start).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        tapBoard(play, 16, 16);
        AppLauncher.idle(Duration.ofSeconds(1));
        show("after try move", play);
        play.findViewById(R.id.iv_try_end).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        show("after try end", play);
        play.findViewById(R.id.iv_branch).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        android.widget.GridView branches = play.findViewById(R.id.gridview_list_branch);
        System.out.println("### branches " + branches.getCount() + " toast " + ShadowToast.getTextOfLatestToast());
        if (branches.getCount() > 0) {
            branches.getAdapter().getView(0, null, branches).performClick();
            AppLauncher.idle(Duration.ofSeconds(2));
            show("after branch pick", play);
        }
    }

    static void findPickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) { out.add((NumberPicker) v); return; }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findPickers(((ViewGroup) v).getChildAt(i), out);
    }

    static boolean click(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) { v.performClick(); return true; }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
