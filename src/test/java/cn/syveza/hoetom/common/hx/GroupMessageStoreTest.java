/*
 * Runs under Robolectric against one Application. The test clears MessageCenter's kept instance,
 * saves a user with id 7, starts EaseUI and logs EMClient out and back in as teacher7. It then
 * registers receive services for group-2 and group-1 and sends a MsgTypeThree to group-1 through
 * GroupMessageSenderService. Once the group-1 receiver's latch opens, it checks that group-2 got
 * nothing and that MessageCenter holds one more record with the reminder's type, user, body and
 * data.
 */
package cn.syveza.hoetom.common.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;

import cn.syveza.common.msg.MessageCenter;
import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.common.utils.easeui.EaseUI;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.hx.model.group.MsgType101;
import cn.syveza.hoetom.common.hx.model.group.MsgType103;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeTen;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeThree;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A group message goes through the IM stand-in to the receiver of its group (not to another
 * group's), and MessageCenter, fed by the app's process-wide listener (EaseUI), stores it in the
 * message database, from where it is read back.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMessageStoreTest {

    @Test
    public void groupMessageReachesItsGroupAndIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MessageCenter keeps the context it was first asked with. Robolectric gives each test its
        // own Application, so one kept from an earlier test of this JVM is dropped.
        Field kept = MessageCenter.class.getDeclaredField("mInstance");
        kept.setAccessible(true);
        kept.set(null, null);
        // The userId 7 saved here is the value the stored record's getUserId is compared with
        // further down.
        UserSharedPreferenceUtil.saveUser(app, "{\"userId\":7}");
        EaseUI.getInstance().init(app, new EMOptions());
        CountDownLatch loggedOut = new CountDownLatch(1);
        // Logging out first means the login below starts from no session. A send made while logged
        // out fails with an error instead of being delivered.
        EMClient.getInstance().logout(true, new Done(loggedOut));
        assertTrue(loggedOut.await(5, TimeUnit.SECONDS));
        CountDownLatch loggedIn = new CountDownLatch(1);
        // Done counts down only on success, so a refused login leaves the latch closed and the
        // assertion fails after five seconds.
        EMClient.getInstance().login("teacher7", "secret", new Done(loggedIn));
        assertTrue(loggedIn.await(5, TimeUnit.SECONDS));

        // The other group's receiver is registered first, so it has had the message by the time
        // the own group's receiver gets it.
        Receiver otherGroup = new Receiver(app);
        GroupMessageReceiveService otherService = new GroupMessageReceiveService(otherGroup, "group-2");
        Receiver ownGroup = new Receiver(app);
        GroupMessageReceiveService ownService = new GroupMessageReceiveService(ownGroup, "group-1");

        // The record count is taken with the same getAll(0, 100) call as afterwards, so the check
        // is a difference of exactly one whatever the database held before.
        int storedBefore = MessageCenter.getInstance(app).getAll(0, 100).size();
        MsgTypeThree reminder = new MsgTypeThree();
        reminder.setGroupId("group-1");
        reminder.setCourseId(11L);
        reminder.setSectionId(12L);
        // The type, body and JSON data all come from the reminder itself. The null callback means
        // the outcome of the send is observed only through the receivers and the database.
        GroupMessageSenderService.sendMessage("group-1", reminder.getMessageType(), reminder.getMessageBody(),
                JSONObject.toJSONString(reminder), null);

        // This waits up to five seconds for the group-1 receiver's msgThree; it fails if that
        // never arrives.
        assertTrue(ownGroup.received.await(5, TimeUnit.SECONDS));
        // Course 11 was set before sending, so it shows that the data went through JSON and back
        // intact.
        assertEquals(Long.valueOf(11L), ownGroup.three.getCourseId());
        // A null value means the group-2 receiver's msgThree was never called.
        assertNull(otherGroup.three);

        List<MessageInfo> stored = MessageCenter.getInstance(app).getAll(0, 100);
        assertEquals(storedBefore + 1, stored.size());
        // stored.get(0) is expected to be the new message, so the list has to put the newest
        // record first. Its type 3 matches MsgTypeThree.
        assertEquals(3, stored.get(0).getMsgType());
        assertEquals(7L, stored.get(0).getUserId());
        assertEquals("课程还剩余30分钟提醒的消息", stored.get(0).getMsgBody());
        // The stored data is the fastjson text of the reminder, so the sectionId 12 set before
        // sending can be read back from it.
        assertEquals(Long.valueOf(12L), JSONObject.parseObject(stored.get(0).getMsgData()).getLong("sectionId"));

        ownService.close();
        otherService.close();
    }

    /**
     * Only success opens the latch. Errors and progress are ignored, so a failure shows as a
     * timed-out await.
     */
    private static class Done implements EMCallBack {
        private final CountDownLatch latch;

        Done(CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public void onSuccess() {
            latch.countDown();
        }

        @Override
        public void onError(int code, String error) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }

    /**
     * Backed by the test's Application as its base context. Only msgThree records anything: it
     * keeps the message and opens the latch the test waits on. The other callbacks do nothing.
     */
    private static class Receiver extends ContextWrapper implements GroupMessageListener {
        final CountDownLatch received = new CountDownLatch(1);
        volatile MsgTypeThree three;

        Receiver(Application app) {
            super(app);
        }

        @Override
        public void msgThree(MsgTypeThree msgTypeThree) {
            // The message is stored before the latch opens, so the test thread, waking from await,
            // reads the value set here.
            three = msgTypeThree;
            received.countDown();
        }

        @Override
        public void msgFour(MsgTypeFour msgTypeFour) {
        }

        @Override
        public void msgFive(MsgTypeFive msgTypeFive) {
        }

        @Override
        public void msgSix(MsgTypeSix msgTypeSix) {
        }

        @Override
        public void msgSeven(MsgTypeSeven msgTypeSeven) {
        }

        @Override
        public void msgEight(MsgTypeEight msgTypeEight) {
        }

        @Override
        public void msgNine(MsgTypeNine msgTypeNine) {
        }

        @Override
        public void msgTen(MsgTypeTen msgTypeTen) {
        }

        @Override
        public void msg101(MsgType101 msgType101) {
        }

        @Override
        public void msg103(MsgType103 msgType103) {
        }
    }
}
