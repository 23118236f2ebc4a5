package cn.syveza.hoetom.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;

@RunWith(RobolectricTestRunner.class)
public class H12Probe {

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

    @Test
    public void home() {
        Activity main = AppLauncher.launch();
        int[] ids = {R.id.ll_yykt, R.id.ll_gkkt, R.id.ll_match, R.id.ll_qjjj, R.id.ll_lszy, R.id.ll_mszd,
                R.id.ll_online, R.id.ll_qpla, R.id.ll_tklx, R.id.ll_goto_yykt, R.id.ll_goto_gkkt, R.id.ll_goto_match,
                R.id.ll_goto_qjjj, R.id.btn_yykt};
        for (int id : ids) {
            View v = main.findViewById(id);
            String name = main.getResources().getResourceEntryName(id);
            if (v == null) { System.out.println("### no view " + name); continue; }
            v.performClick();
            AppLauncher.idle(Duration.ofSeconds(1));
            next(name);
        }
        int[] lists = {R.id.lv_yykt, R.id.lv_mszd, R.id.lv_match, R.id.lv_gkkt, R.id.lv_qjjj};
        for (int id : lists) {
            ListView lv = main.findViewById(id);
            String name = main.getResources().getResourceEntryName(id);
            System.out.println("### list " + name + " count " + lv.getCount());
            if (lv.getCount() == 0) continue;
            View item = lv.getAdapter().getView(0, null, lv);
            lv.performItemClick(item, 0, 0);
            AppLauncher.idle(Duration.ofSeconds(1));
            next(name + "[0]");
        }
    }

    static Activity open(Class<? extends Activity> type, android.os.Bundle b) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        if (b != null) i.putExtra("bundle", b);
        try {
            Activity a = AppLauncher.open(type, i);
            show(type.getSimpleName(), a);
            return a;
        } catch (Throwable e) {
            System.out.println("### " + type.getSimpleName() + " -> FAILED");
            e.printStackTrace(System.out);
            return null;
        }
    }

    static void frag(android.support.v4.app.FragmentActivity host, android.support.v4.app.Fragment f) {
        try {
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitNow();
            AppLauncher.idle(Duration.ofSeconds(2));
            System.out.println("### frag " + f.getClass().getSimpleName() + " " + texts(f.getView()));
            System.out.println("    toast: " + ShadowToast.getTextOfLatestToast());
        } catch (Throwable e) {
            System.out.println("### frag " + f.getClass().getSimpleName() + " -> FAILED");
            e.printStackTrace(System.out);
        }
    }

    static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(v, out);
        return out;
    }
    static void collect(View view, java.util.List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), texts);
        }
    }

    static android.os.Bundle b(Object... kv) {
        android.os.Bundle b = new android.os.Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Integer) b.putInt((String) kv[i], (Integer) v);
            else if (v instanceof Long) b.putLong((String) kv[i], (Long) v);
            else b.putString((String) kv[i], String.valueOf(v));
        }
        return b;
    }

    @Test
    public void screens() {
        Activity main = AppLauncher.launch();
        android.support.v4.app.FragmentActivity host = (android.support.v4.app.FragmentActivity) main;
        //frag(host, new cn.syveza.hoetom.course.fragment.CourseFragment());
        //frag(host, new cn.syveza.hoetom.course.fragment.FamousTeacherFragment());
        //frag(host, new cn.syveza.hoetom.course.fragment.InformationFragment());
        //frag(host, new cn.syveza.hoetom.course.fragment.LiveFragment());
        frag(host, new cn.syveza.hoetom.course.fragment.GameFragment());
        //frag(host, new cn.syveza.hoetom.course.fragment.ProfessionalSportFragment());
        open(cn.syveza.hoetom.course.activity.CourseListActivity.class, b("queryType", 1, "value", 2));
        open(cn.syveza.hoetom.course.activity.CourseListActivity.class, b("queryType", 2, "value", 101));
        open(cn.syveza.hoetom.course.activity.CourseDetailActivity.class, b("courseId", 110L));
        open(cn.syveza.hoetom.course.activity.CourseMemberActivity.class, b("courseId", 110L));
        open(cn.syveza.hoetom.course.activity.TeacherListActivity.class, null);
        open(cn.syveza.hoetom.teacher.activity.TeacherDetailActivity.class, b("teacherId", 1L));
        open(cn.syveza.hoetom.course.activity.SportListActivity.class, null);
        open(cn.syveza.hoetom.course.activity.GameListActivity.class, null);
        open(cn.syveza.hoetom.information.activity.PublishDetailActivity.class, b("informationId", 150L));
        open(cn.syveza.hoetom.information.activity.PublishDetailTeacherActivity.class, b("informationId", 150L));
        open(cn.syveza.hoetom.information.activity.InformationMeActivity.class, null);
        open(cn.syveza.hoetom.information.activity.PublishInformationActivity.class, null);
        open(cn.syveza.hoetom.course.activity.CourseMeActivity.class, b());
        open(cn.syveza.hoetom.online.activity.OnlineCourseListActivity.class, null);
    }
}
