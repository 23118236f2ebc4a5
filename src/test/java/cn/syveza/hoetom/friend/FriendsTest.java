/*
 * Logs in as the seeded student and opens the contacts tab. A teacher row must open the detail
 * page with teacherId 1, and after the switch to groups, the group row must open its chat with
 * groupId "g160".
 */
package cn.syveza.hoetom.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.FrientsFragment;
import cn.syveza.hoetom.MainActivity;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.message.MessageUi;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;

/** The contacts tab: the friends and groups the server keeps for the user, each opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Test
    public void contactsListFriendsAndGroupsThatOpenTheirScreens() {
        MainActivity main = MessageUi.startAsSeedStudent();
        FrientsFragment contacts = MessageUi.tab(main, "通讯录", FrientsFragment.class);

        ListView teachers = contacts.getView().findViewById(R.id.lv_teacher_list);
        // Texts come row by row, name then rank, so two teachers are listed.
        assertEquals(Arrays.asList("王老师", "业余5段", "李老师", "职业初段"), MessageUi.texts(teachers));
        MessageUi.clickRow(teachers, "李老师");
        TeacherDetailActivity page = MessageUi.open(TeacherDetailActivity.class);
        assertEquals(1L, page.getIntent().getBundleExtra("bundle").getLong("teacherId"));
        assertTrue(AppLauncher.visibleTexts(page).toString(), AppLauncher.visibleTexts(page).contains("李明"));

        contacts.getView().findViewById(R.id.ll_student).performClick();
        // Settling lets the group list load before it is read.
        Accounts.settle();
        ListView groups = contacts.getView().findViewById(R.id.lv_group_list);
        assertEquals(Collections.singletonList("周末网课 · 初级班"), MessageUi.texts(groups));
        MessageUi.clickRow(groups, "周末网课 · 初级班");
        GroupChatMessageActivity chat = MessageUi.open(GroupChatMessageActivity.class);
        // The group id is the string "g160", while the home tab hands on room id 160 for the same
        // title.
        assertEquals("g160", chat.getIntent().getBundleExtra("bundle").getString("groupId"));
        assertEquals("周末网课 · 初级班", AppLauncher.visibleTexts(chat).get(0));
    }
}
