/*
 * Plain JUnit tests, run without Robolectric. The first builds EMMessages that carry a messageType
 * attribute and a fastjson "data" attribute and hands them straight to onMessageReceived. Recorder
 * turns each listener callback into a string, and the order of those strings is the routing
 * result. The second test logs out through EMClient, sends through GroupMessageSenderService and
 * waits on the callback's latch for the error code. Each test closes its service once it has sent
 * or delivered everything.
 */
package cn.syveza.hoetom.common.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import cn.syveza.hoetom.common.hx.model.group.MsgType101;
import cn.syveza.hoetom.common.hx.model.group.MsgType103;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeEight;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFive;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFour;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeNine;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeOneHundredOne;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSeven;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeSix;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeTen;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeThree;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * GroupMessageReceiveService passes each group message of its own group to the callback of its
 * messageType, and the IM stand-in refuses to send while nobody is logged in.
 */
public class GroupMessageReceiveServiceTest {

    @Test
    public void routesOwnGroupMessagesByType() {
        Recorder listener = new Recorder();
        GroupMessageReceiveService service = new GroupMessageReceiveService(listener, "group-1");
        // This message is expected to reach msg101 with its content "hello", which is the only
        // field Recorder reads from it.
        MsgTypeOneHundredOne chat = new MsgTypeOneHundredOne("group-1", 1, 1, 7L, "nick", null, "hx7", 3,
                1000L, "hello");

        // Only the first three messages qualify, giving "four:1" (status 1), "nine:5:0" (student
        // 5, status 0) and "101:hello" in arrival order. The group-2 message differs only in its
        // data, the type-99 message has no callback, and the last one is a one-to-one Chat rather
        // than a GroupChat.
        service.onMessageReceived(Arrays.asList(
                message(EMMessage.ChatType.GroupChat, 4, new MsgTypeFour("group-1", 1L, 2L, 1)),
                message(EMMessage.ChatType.GroupChat, 9, new MsgTypeNine("group-1", 1L, 2L, 5L, 0)),
                message(EMMessage.ChatType.GroupChat, 101, chat),
                message(EMMessage.ChatType.GroupChat, 4, new MsgTypeFour("group-2", 1L, 2L, 0)),
                message(EMMessage.ChatType.GroupChat, 99, new MsgTypeFour("group-1", 1L, 2L, 0)),
                message(EMMessage.ChatType.Chat, 4, new MsgTypeFour("group-1", 1L, 2L, 0))));
        // The assertion right after close relies on the callbacks having run inside
        // onMessageReceived.
        service.close();

        assertEquals(Arrays.asList("four:1", "nine:5:0", "101:hello"), listener.calls);
    }

    @Test
    public void sendingWhileLoggedOutFailsThroughTheCallback() throws Exception {
        Outcome logout = new Outcome();
        EMClient.getInstance().logout(true, logout);
        // logout reports through the callback, so the test waits up to five seconds. If the latch
        // was never counted down, await returns false and the test fails there.
        assertTrue(logout.done.await(5, TimeUnit.SECONDS));
        Recorder listener = new Recorder();
        GroupMessageReceiveService service = new GroupMessageReceiveService(listener, "group-1");

        Outcome send = new Outcome();
        // Nobody is logged in now, so the send reports an error through Outcome instead of
        // delivering the message.
        GroupMessageSenderService.sendMsgTypeFour(new MsgTypeFour("group-1", 1L, 2L, 1), send);

        assertTrue(send.done.await(5, TimeUnit.SECONDS));
        service.close();
        // errorCode stays 0 if onSuccess ran, so 201 can only come from onError.
        assertEquals(201, send.errorCode);
        // The failed send reached no listener, not even the service registered for group-1.
        assertTrue(listener.calls.isEmpty());
    }

    /**
     * Every message goes to group-1 with the body "body". The group-2 case can therefore be told
     * apart only by the groupId in the JSON "data", and the chat type and messageType come from
     * the arguments.
     */
    private static EMMessage message(EMMessage.ChatType chatType, int messageType, Object model) {
        EMMessage message = EMMessage.createTxtSendMessage("body", "group-1");
        message.setChatType(chatType);
        message.setAttribute("messageType", messageType);
        message.setAttribute("data", JSONObject.toJSONString(model));
        return message;
    }

    /**
     * The latch opens on success or error, whichever comes first. errorCode is volatile because
     * the test thread reads it after the callback has written it.
     */
    private static class Outcome implements EMCallBack {
        final CountDownLatch done = new CountDownLatch(1);
        volatile int errorCode;

        @Override
        public void onSuccess() {
            done.countDown();
        }

        @Override
        public void onError(int code, String error) {
            errorCode = code;
            done.countDown();
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }

    /**
     * The base context is null. The test uses Recorder only through the GroupMessageListener
     * callbacks, each of which appends a tag, some with the fields the assertion compares.
     */
    private static class Recorder extends ContextWrapper implements GroupMessageListener {
        final List<String> calls = new ArrayList<>();

        Recorder() {
            super(null);
        }

        @Override
        public void msgThree(MsgTypeThree msgTypeThree) {
            calls.add("three");
        }

        @Override
        public void msgFour(MsgTypeFour msgTypeFour) {
            // The status is included so that "four:1" shows which of the group-1 type-4 messages
            // got through.
            calls.add("four:" + msgTypeFour.getStatus());
        }

        @Override
        public void msgFive(MsgTypeFive msgTypeFive) {
            calls.add("five");
        }

        @Override
        public void msgSix(MsgTypeSix msgTypeSix) {
            calls.add("six");
        }

        @Override
        public void msgSeven(MsgTypeSeven msgTypeSeven) {
            calls.add("seven");
        }

        @Override
        public void msgEight(MsgTypeEight msgTypeEight) {
            calls.add("eight");
        }

        @Override
        public void msgNine(MsgTypeNine msgTypeNine) {
            // Both studentId and status are recorded, so a message routed with a wrong payload
            // would show as a different string.
            calls.add("nine:" + msgTypeNine.getStudentId() + ":" + msgTypeNine.getStatus());
        }

        @Override
        public void msgTen(MsgTypeTen msgTypeTen) {
            calls.add("ten");
        }

        @Override
        public void msg101(MsgType101 msgType101) {
            calls.add("101:" + msgType101.getContent());
        }

        @Override
        public void msg103(MsgType103 msgType103) {
            calls.add("103");
        }
    }
}
