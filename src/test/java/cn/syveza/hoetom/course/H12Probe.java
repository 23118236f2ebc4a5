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
}
