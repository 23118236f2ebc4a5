package cn.syveza.hoetom.manual;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;

/** Temporary probe of issue 16's screens (removed when the tests are written). */
@RunWith(RobolectricTestRunner.class)
public class H16Probe {

    static Object[] b(Object... kv) { return kv; }

    void open(String cls, Object... kv) {
        System.out.println("=== " + cls);
        try {
            Class<? extends Activity> type = Class.forName("cn.syveza.hoetom." + cls).asSubclass(Activity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
            if (kv.length > 0) {
                Bundle bundle = new Bundle();
                for (int i = 0; i < kv.length; i += 2) {
                    Object v = kv[i + 1];
                    if (v instanceof Long) bundle.putLong((String) kv[i], (Long) v);
                    else if (v instanceof Integer) bundle.putInt((String) kv[i], (Integer) v);
                    else if (v instanceof String) bundle.putString((String) kv[i], (String) v);
                    else bundle.putSerializable((String) kv[i], (Serializable) v);
                }
                intent.putExtra("bundle", bundle);
            }
            ShadowToast.reset();
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            Accounts.settle();
            System.out.println("texts: " + AppLauncher.visibleTexts(a));
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast() + " finishing=" + a.isFinishing());
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                System.out.println("started: " + next);
            }
        } catch (Throwable t) {
            System.out.println("FAILED: " + t);
            Throwable c = t;
            while (c.getCause() != null) c = c.getCause();
            for (StackTraceElement e : c.getStackTrace()) {
                if (e.getClassName().startsWith("cn.syveza")) System.out.println("   at " + e);
            }
            System.out.println("cause: " + c);
        }
    }

    @Test
    public void probe() {
        AppLauncher.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        open("manual.activity.ManualEntryActivity");
        open("manual.activity.ManualEntryLandActivity");
        open("manual.activity.MineKifuParentActivity");
        open("manual.activity.MyMineKifuParentActivity");
        open("manual.activity.ManualParentActivity");
        open("manual.activity.MyManualParentActivity");
        open("manual.activity.ManualPlayActivity", "id", 261L);
        open("manual.activity.ManualSelectLocalActivity");
        open("manual.activity.ManualTestActivity");
        open("sys.activity.KifuUploadActivity");
        open("sys.activity.ChessManualUploadActivity");
        open("sys.activity.MyUploadChessManualActivity");
        open("sys.activity.MyCollectionChessManualActivity");
        open("sys.activity.MeChessManualActivity");
        open("dasai.activity.MatchHomeActivity");
        open("dasai.activity.MatchListActivity", "matchType", 1);
        open("dasai.activity.MatchKifuListActivity", "termId", 201L);
        open("dasai.activity.MatchKifuPlayActivity", "kifuId", 202L);
        open("course.activity.SportListActivity");
        open("sport.activity.SportPlayActivity", "id", 252L);
        open("tiku.activity.TestBankHomeActivity");
        open("tiku.activity.TestBankPlayActivity", "dan", 1);
        open("video.activity.VideoListctivity");
        open("video.activity.SysVideoListctivity", "userId", 1L);
        open("sys.activity.SysVideoPlayctivity", "videoId", 210L);
    }
}
