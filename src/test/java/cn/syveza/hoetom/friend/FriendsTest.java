package cn.syveza.hoetom.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.FrientsFragment;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.R;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Test
    public void explore() {
        Activity main = AppLauncher.launch();
        assertEquals(MainActivity.class, main.getClass());
        Fragment friends = fragment(main, FrientsFragment.class);
        friends.getView().findViewById(R.id.btn_login).performClick();
        AppLauncher.idle(Duration.ofSeconds(1));
        Activity login = AppLauncher.follow();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000003");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        AppLauncher.idle(Duration.ofSeconds(2));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        System.out.println("finishing " + login.isFinishing());
        Instrumentation inst = InstrumentationRegistry.getInstrumentation();
        inst.callActivityOnPause(main);
        inst.callActivityOnResume(main);
        AppLauncher.idle(Duration.ofSeconds(2));
        System.out.println("TEXTS " + AppLauncher.visibleTexts(main));
        ListView teachers = friends.getView().findViewById(R.id.lv_teacher_list);
        System.out.println("count " + (teachers.getAdapter() == null ? -1 : teachers.getAdapter().getCount()));
    }

    static Fragment fragment(Activity main, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type);
    }
}
