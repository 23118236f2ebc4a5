package cn.syveza.hoetom.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.R;

/**
 * The screens of the contacts and messages tabs, used as a user does, for the tests of the friends
 * and messages area.
 */
public final class MessageUi {

    /** The seed student 小明 of the server stand-in: two teachers are his friends, one group his. */
    public static final String SEED_STUDENT_PHONE = "13800000003";
    public static final String SEED_STUDENT_PASSWORD = "123456";

    private MessageUi() {
    }

    /** Logs the seed student in on the login screen, then starts the app; returns its main screen. */
    public static MainActivity startAsSeedStudent() {
        Accounts.logIn(SEED_STUDENT_PHONE, SEED_STUDENT_PASSWORD);
        return (MainActivity) AppLauncher.launch();
    }

    /** Taps the bottom tab with this title and returns the fragment of that tab. */
    public static <T extends Fragment> T tab(Activity main, String title, Class<T> type) {
        tabView(main, title).performClick();
        Accounts.settle();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Whether the dot of the bottom tab with this title shows. */
    public static boolean badgeShown(Activity main, String title) {
        ViewGroup icon = (ViewGroup) tabView(main, title).getChildAt(0);
        return icon.getChildAt(1).getVisibility() == View.VISIBLE;
    }

    private static ViewGroup tabView(Activity main, String title) {
        ViewGroup bar = main.findViewById(R.id.bottom_tabbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View tab = bar.getChildAt(i);
            if (tab instanceof ViewGroup && ((ViewGroup) tab).getChildCount() > 1
                    && ((ViewGroup) tab).getChildAt(1) instanceof TextView
                    && title.equals(((TextView) ((ViewGroup) tab).getChildAt(1)).getText().toString())) {
                return (ViewGroup) tab;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The shown texts under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row of the list that shows this text. */
    public static View row(ListView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Taps the row of the list that shows this text. */
    public static void clickRow(ListView list, String text) {
        View row = row(list, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Accounts.settle();
    }

    /** Presses the row of the list that shows this text for long, as the list does. */
    public static void longPressRow(ListView list, String text) {
        View row = row(list, text);
        int position = list.getPositionForView(row);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
        Accounts.settle();
    }

    /** Whether the unread mark (the dot) of this list row shows. */
    public static boolean unreadMarkShown(View row) {
        ImageView dot = row.findViewById(R.id.iv_msg_new);
        return dot.getVisibility() == View.VISIBLE && dot.getDrawable() != null;
    }

    /**
     * The IM service brings a message as another user's app sends it (its message object as the
     * data) to the logged-in user or to a group; then the app's answer runs.
     */
    public static void arrive(String to, EMMessage.ChatType chatType, int messageType, Object data) throws InterruptedException {
        EMMessage message = EMMessage.createTxtSendMessage("message " + messageType, to);
        message.setChatType(chatType);
        message.setAttribute("messageType", messageType);
        message.setAttribute("data", JSONObject.toJSONString(data));
        EMClient.getInstance().chatManager().sendMessage(message);
        // The IM service delivers on its own thread; the app's answer comes to the main thread.
        Thread.sleep(300);
        Accounts.settle();
    }

    /** Opens the screen the app started last, which must be of this type. */
    public static <T extends Activity> T open(Class<T> type) {
        return AppLauncher.open(type, started(type));
    }

    /** The intent of the screen the app started last, which must be of this type. */
    public static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** From now on collects the messages of this messageType that the IM service delivers here. */
    public static List<EMMessage> deliveredOfType(final int messageType) {
        final List<EMMessage> delivered = Collections.synchronizedList(new ArrayList<EMMessage>());
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    if (message.getIntAttribute("messageType", 0) == messageType) {
                        delivered.add(message);
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
            }

            @Override
            public void onMessageDelivered(List<EMMessage> messages) {
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        });
        return delivered;
    }

    /** Waits (on the IM service's thread) until the list holds one message, and returns it. */
    public static EMMessage only(List<EMMessage> delivered) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; delivered.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals(1, delivered.size());
        return delivered.get(0);
    }

    /** The screen comes to the front again (after another screen on top of it finished). */
    public static void comeBack(Activity activity) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
        Accounts.settle();
    }
}
