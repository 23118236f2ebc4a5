package cn.syveza.hoetom.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.fragment.LiveFragment;
import cn.syveza.hoetom.game.GameUi;
import cn.syveza.hoetom.live.vo.LiveVo;

/**
 * The live screens the tests open. No screen of the app shows the list of lives (LiveFragment) or
 * opens LiveCreateActivity and LiveMeActivity, so the tests open them as a host screen would.
 */
final class LiveUi {

    private LiveUi() {
    }

    /** A plain screen that holds a fragment, as the app's tab screens do. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    /** The list of lives (LiveFragment) in a host screen. */
    static FragmentActivity liveList() {
        FragmentActivity host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LiveFragment()).commitNow();
        Accounts.settle();
        return host;
    }

    /** The page of the live of that title, from the list of lives. */
    static Activity openLive(String title) {
        ListView lives = liveList().findViewById(R.id.lv_live_list);
        for (int i = 0; i < lives.getCount(); i++) {
            if (title.equals(((LiveVo) lives.getAdapter().getItem(i)).getLiveTitle())) {
                lives.performItemClick(lives.getAdapter().getView(i, null, lives), i, i);
                Accounts.settle();
                return GameUi.next();
            }
        }
        throw new AssertionError("no live " + title + " in the list");
    }

    /** An intent carrying its extras in a Bundle under "bundle", as the app's screens start one another. */
    static Intent intent(Class<? extends Activity> type, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("bundle", bundle);
        return intent;
    }
}
