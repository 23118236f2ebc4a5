package cn.syveza.hoetom.room;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomProbeTest {
    @Test
    public void probe() throws Exception {
        Activity main = AppLauncher.launch();
        for (int[] ids : new int[][]{{R.id.ll_goto_gkkt, R.id.lv_gkkt, R.id.listview}, {R.id.ll_goto_qjjj, R.id.lv_qjjj, R.id.lv_lessons}}) {
            main.findViewById(ids[0]).performClick();
            Activity list = AppLauncher.follow();
            System.out.println("LIST " + list.getClass().getName() + " " + AppLauncher.visibleTexts(list));
            ListView lv = list.findViewById(ids[1]);
            lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
            Activity detail = AppLauncher.follow();
            System.out.println("DETAIL " + detail.getClass().getName() + " " + AppLauncher.visibleTexts(detail));
            AppLauncher.screenshot(detail, new File("/tmp/h13-" + detail.getClass().getSimpleName() + ".png"));
            ListView lessons = detail.findViewById(ids[2]);
            lessons.performItemClick(lessons.getAdapter().getView(0, null, lessons), 0, 0);
            System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
            detail.findViewById(R.id.ll_bottom).performClick();
            AppLauncher.idle(Duration.ofSeconds(1));
            Activity next = AppLauncher.follow();
            System.out.println("BOTTOM -> " + next.getClass().getName());
        }
    }
}
