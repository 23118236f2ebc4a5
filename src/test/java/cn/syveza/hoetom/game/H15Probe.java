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

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.activity.GameStudentListActivity;
import cn.syveza.hoetom.sys.model.SysUser;

@RunWith(RobolectricTestRunner.class)
public class H15Probe {

    static void show(String what, Activity a) {
        System.out.println("### " + (System.currentTimeMillis() / 1000 % 1000) + " " + what + " -> " + (a == null ? null : a.getClass().getName()));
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

    static List<String> dialogTexts(Dialog d) {
        List<String> t = new ArrayList<>();
        collect(d.getWindow().getDecorView(), t);
        return t;
    }

    static void collect(View v, List<String> t) {
        if (v instanceof TextView) t.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), t);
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

    static Activity detailOf(Activity main, String name) {
        tab(main, "首页");
        tap(main, R.id.ll_mszd);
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

    static String create(Activity main, boolean bidding, boolean oneStudent, String pickName) {
        ((com.jpeng.jptabbar.JPTabBar) main.findViewById(R.id.bottom_tabbar)).getMiddleView().performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_btn_mszd).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Activity create = next("create");
        if (bidding) {
            tap(create, R.id.rl_game_bidding_status);
            AppLauncher.idle(Duration.ofSeconds(1));
            System.out.println("### bidding sheet " + click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "竞价模式"));
            AppLauncher.idle(Duration.ofSeconds(1));
        }
        if (oneStudent) {
            tap(create, R.id.ll_student);
            tap(create, R.id.rl_game_student);
            AppLauncher.idle(Duration.ofSeconds(1));
            org.robolectric.shadows.ShadowActivity.IntentForResult ifr, found = null;
            while ((ifr = shadowOf(create).getNextStartedActivityForResult()) != null) {
                System.out.println("### for result " + ifr.requestCode + " " + ifr.intent);
                if (ifr.intent.getComponent() != null && ifr.intent.getComponent().getClassName().endsWith("GameStudentListActivity")) found = ifr;
            }
            Intent appNext;
            while ((appNext = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) System.out.println("### app started " + appNext);
            ifr = found;
            System.out.println("### request code " + ifr.requestCode);
            Intent i = ifr.intent;
            Activity pickA = AppLauncher.open(GameStudentListActivity.class, i);
            show("student list", pickA);
            ListView lv = pickA.findViewById(R.id.lv_game_student_list);
            int pos = -1;
            for (int k = 0; k < lv.getCount(); k++) {
                if (pickName.equals(((SysUser) lv.getAdapter().getItem(k)).getUserNickName())) pos = k;
            }
            System.out.println("### pick pos " + pos + " of " + lv.getCount());
            lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
            org.robolectric.shadows.ShadowActivity sa = shadowOf(pickA);
            System.out.println("### result " + sa.getResultCode() + " " + sa.getResultIntent());
            shadowOf(create).receiveResult(i, sa.getResultCode(), sa.getResultIntent());
            AppLauncher.idle(Duration.ofSeconds(1));
            try { java.lang.reflect.Field f = create.getClass().getDeclaredField("student"); f.setAccessible(true); System.out.println("### student field " + f.get(create)); } catch (Exception e) { e.printStackTrace(); }
            show("after pick", create);
        }
        tap(create, R.id.rl_game_time);
        AppLauncher.idle(Duration.ofSeconds(1));
        Dialog pick = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        findPickers(pick.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(wheels.get(0).getValue() + 1);
        click(pick.getWindow().getDecorView(), "确定");
        AppLauncher.idle(Duration.ofSeconds(1));
        String name = (bidding ? "B" : oneStudent ? "S" : "N") + ((EditText) create.findViewById(R.id.et_game_name)).getText().toString();
        ((EditText) create.findViewById(R.id.et_game_name)).setText(name);
        tap(create, R.id.tv_btn_ok);
        AppLauncher.idle(Duration.ofSeconds(2));
        System.out.println("### saved " + name + " finishing=" + create.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
        return name;
    }

    static Object field(Object o, String name) {
        try {
            Class<?> c = o.getClass();
            while (c != null) {
                try { java.lang.reflect.Field f = c.getDeclaredField(name); f.setAccessible(true); return f.get(o); } catch (NoSuchFieldException e) { c = c.getSuperclass(); }
            }
            return null;
        } catch (Exception e) { throw new RuntimeException(e); }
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

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Accounts.settle();
    }

    static void tab(Activity main, String title) {
        ViewGroup bar = main.findViewById(R.id.bottom_tabbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            if (tab instanceof ViewGroup && ((ViewGroup) tab).getChildCount() > 1
                    && ((ViewGroup) tab).getChildAt(1) instanceof TextView
                    && title.equals(((TextView) ((ViewGroup) tab).getChildAt(1)).getText().toString())) {
                tab.performClick();
                AppLauncher.idle(Duration.ofSeconds(1));
            }
        }
    }

    public void game2() {
        Activity main = AppLauncher.launch();
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Accounts.logOut();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        String bid = create(main, true, false, null);
        String one = create(main, false, true, student.getUserNickName());
        String closeMe = create(main, false, false, null);
        Activity d = detailOf(main, closeMe);
        tap(d, R.id.tv_cancel);
        tap(d, R.id.btn_close_ok);
        AppLauncher.idle(Duration.ofSeconds(2));
        show("after close", d);
        Activity dOne = detailOf(main, one);
        tab(main, "我的");
        tap(main, R.id.ll_me_mszd);
        AppLauncher.idle(Duration.ofSeconds(1));
        Activity me = next("game me");
        System.out.println("### me count " + ((ListView) me.findViewById(R.id.lv_live_list)).getCount());
        tap(me, R.id.ll_student);
        AppLauncher.idle(Duration.ofSeconds(2));
        System.out.println("### me type1 count " + ((ListView) me.findViewById(R.id.lv_live_list)).getCount());

        Accounts.logOut();
        Accounts.logIn(student.getPhoneNumber(), Accounts.PASSWORD);
        Activity db = detailOf(main, bid);
        tap(db, R.id.tv_btn);
        tap(db, R.id.btn_reservation_ok);
        AppLauncher.idle(Duration.ofSeconds(2));
        show("bid after reserve", db);
        tap(db, R.id.tv_btn);
        AppLauncher.idle(Duration.ofSeconds(1));
        tap(db, R.id.iv_add_money_add);
        tap(db, R.id.btn_add_money_ok);
        AppLauncher.idle(Duration.ofSeconds(2));
        show("bid after raise", db);
        Activity ds = detailOf(main, one);
        Activity dc = detailOf(main, closeMe);
    }

    static Intent withBundle(Class<?> type, android.os.Bundle b) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        i.putExtra("bundle", b);
        return i;
    }

    static Activity liveDetailOf(String title) {
        android.support.v4.app.FragmentActivity host = org.robolectric.Robolectric.buildActivity(HostActivity.class).setup().get();
        cn.syveza.hoetom.course.fragment.LiveFragment f = new cn.syveza.hoetom.course.fragment.LiveFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        AppLauncher.idle(Duration.ofSeconds(2));
        ListView lv = host.findViewById(R.id.lv_live_list);
        System.out.println("### live list " + lv.getCount() + " " + AppLauncher.visibleTexts(host));
        for (int i = 0; i < lv.getCount(); i++) {
            cn.syveza.hoetom.live.vo.LiveVo l = (cn.syveza.hoetom.live.vo.LiveVo) lv.getAdapter().getItem(i);
            if (title.equals(l.getLiveTitle())) {
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                Accounts.settle();
                return next("live detail " + title);
            }
        }
        return null;
    }

    public static class HostActivity extends android.support.v7.app.AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle b) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(b);
        }
    }

    public void live() {
        Activity main = AppLauncher.launch();
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        Activity create = AppLauncher.open(cn.syveza.hoetom.live.activity.LiveCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), cn.syveza.hoetom.live.activity.LiveCreateActivity.class));
        show("live create", create);
        tap(create, R.id.tv_btn_ok);
        System.out.println("### empty name toast " + ShadowToast.getTextOfLatestToast());
        String title = "直播" + System.currentTimeMillis() % 10000;
        ((EditText) create.findViewById(R.id.et_live_name)).setText(title);
        tap(create, R.id.tv_btn_ok);
        System.out.println("### past time toast " + ShadowToast.getTextOfLatestToast());
        tap(create, R.id.rl_live_time);
        Dialog pick = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        findPickers(pick.getWindow().getDecorView(), wheels);
        java.util.Calendar soon = java.util.Calendar.getInstance();
        soon.add(java.util.Calendar.MINUTE, 3);
        wheels.get(0).setValue(soon.get(java.util.Calendar.YEAR));
        wheels.get(1).setValue(soon.get(java.util.Calendar.MONTH) + 1);
        wheels.get(2).setValue(soon.get(java.util.Calendar.DAY_OF_MONTH));
        wheels.get(3).setValue(soon.get(java.util.Calendar.HOUR_OF_DAY));
        wheels.get(4).setValue(soon.get(java.util.Calendar.MINUTE));
        click(pick.getWindow().getDecorView(), "确定");
        Accounts.settle();
        tap(create, R.id.tv_btn_ok);
        System.out.println("### live saved finishing=" + create.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
        Activity detail = liveDetailOf(title);
        android.os.Bundle b = new android.os.Bundle();
        b.putLong("userId", teacher.getUserId());
        Activity me = AppLauncher.open(cn.syveza.hoetom.live.activity.LiveMeActivity.class, withBundle(cn.syveza.hoetom.live.activity.LiveMeActivity.class, b));
        show("live me", me);

        Accounts.logOut();
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        Activity ds = liveDetailOf(title);
        tap(ds, R.id.tv_btn);
        Dialog confirm = ShadowDialog.getLatestDialog();
        System.out.println("### confirm " + dialogTexts(confirm));
        confirm.findViewById(R.id.btn_common_dialog_save).performClick();
        Accounts.settle();
        show("after live reserve", ds);
        tap(ds, R.id.tv_btn);
        Activity playS = next("live play student");

        Accounts.logOut();
        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        Activity dt = liveDetailOf(title);
        tap(dt, R.id.tv_btn);
        Activity playT = next("live play teacher");
        AppLauncher.idle(Duration.ofMinutes(4));
        show("teacher after countdown", playT);
        tap(playT, R.id.btn_count_down_start);
        show("teacher after start", playT);
        if (playS != null) show("student after start", playS);
        tapBoard(playT, 3, 3);
        Accounts.settle();
        System.out.println("### teacher steps " + field(field(playT, "boardStep"), "steps") + " student steps " + field(field(playS, "boardStep"), "steps"));
        System.out.println("### conference teacher " + ((cn.syveza.hoetom.common.hx.LiveConferenceService) field(playT, "conferenceService")).isCreated()
                + " student " + ((cn.syveza.hoetom.common.hx.LiveConferenceService) field(playS, "conferenceService")).isCreated());
        tap(playS, R.id.iv_apply_hands);
        System.out.println("### hands " + AppLauncher.visibleTexts(playT));
        tap(playT, R.id.iv_end_course);
        Dialog end = ShadowDialog.getLatestDialog();
        System.out.println("### end dialog " + dialogTexts(end));
        end.findViewById(R.id.btn_common_dialog_save).performClick();
        Accounts.settle();
        System.out.println("### after end teacher finishing " + playT.isFinishing() + " student finishing " + playS.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void play2() {
        System.out.println("### " + (System.currentTimeMillis() / 1000 % 1000) + " start");
        Activity main = AppLauncher.launch();
        System.out.println("### " + (System.currentTimeMillis() / 1000 % 1000) + " launched");
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = new android.content.ComponentName(main, "cn.syveza.hoetom.game.activity.GamePlayActivity");
        shadowOf((android.app.ActivityManager) main.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(java.util.Collections.singletonList(task));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SysUser student = Accounts.signUpAndLogIn(Accounts.STUDENT);
        System.out.println("### " + (System.currentTimeMillis() / 1000 % 1000) + " signed up");
        Accounts.logOut();
        System.out.println("### " + (System.currentTimeMillis() / 1000 % 1000) + " logged out");
        SysUser teacher = Accounts.signUpAndLogIn(Accounts.TEACHER);
        System.out.println("### " + (System.currentTimeMillis() / 1000 % 1000) + " signed up");
        String one = create(main, false, true, student.getUserNickName());
        Accounts.logOut();
        Accounts.logIn(student.getPhoneNumber(), Accounts.PASSWORD);
        Activity ds = detailOf(main, one);
        tap(ds, R.id.tv_btn);
        Activity playS = next("play S");
        Accounts.logOut();
        Accounts.logIn(teacher.getPhoneNumber(), Accounts.PASSWORD);
        Activity dt = detailOf(main, one);
        tap(dt, R.id.tv_btn);
        Activity playT = next("play T");
        tap(playT, R.id.btn_count_down_start);
        show("S after start", playS);
        tap(playT, R.id.tv_dimu_apply);
        show("S after dimu apply", playS);
        tap(playS, R.id.btn_dialog_agree);
        show("S after agree", playS);
        tap(playS, R.id.btn_dialog_agree);
        show("S after agree result", playS);
        show("T after result", playT);
        tap(playT, R.id.iv_replay_start);
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && !Boolean.TRUE.equals(field(playS, "isRealTimeVoice"))) Accounts.settle();
        System.out.println("### call: T state " + field(playT, "callState") + " T real " + field(playT, "isRealTimeVoice") + " S state " + field(playS, "callState") + " S real " + field(playS, "isRealTimeVoice"));
        show("S in call", playS);
        tap(playS, R.id.iv_audio);
        System.out.println("### after pause: T state " + field(playT, "callState") + " S state " + field(playS, "callState"));
        tap(playT, R.id.iv_replay_end);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_common_dialog_save).performClick();
        Accounts.settle();
        System.out.println("### after end replay: T state " + field(playT, "callState") + " S state " + field(playS, "callState"));
        show("S after end replay", playS);
    }
}
