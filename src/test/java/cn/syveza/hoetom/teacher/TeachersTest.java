/*
 * Robolectric tests of the teacher lists and a teacher's page, driven through the static helpers
 * of CourseUi. Two activities named TeacherListActivity are covered: one in the teacher package,
 * opened from home, and one in the course package, opened directly. The famous-teachers fragment
 * is covered too. The lists reached from the course area show teachers by a title name, while the
 * home list and the teacher's page show nicknames, so each check uses the name the screen it reads
 * from shows. Searches go through the search helper at the end.
 */
package cn.syveza.hoetom.teacher;

import static cn.syveza.hoetom.course.CourseUi.follow;
import static cn.syveza.hoetom.course.CourseUi.open;
import static cn.syveza.hoetom.course.CourseUi.rowTexts;
import static cn.syveza.hoetom.course.CourseUi.rowWith;
import static cn.syveza.hoetom.course.CourseUi.showFragment;
import static cn.syveza.hoetom.course.CourseUi.started;
import static cn.syveza.hoetom.course.CourseUi.tap;
import static cn.syveza.hoetom.course.CourseUi.tapRow;
import static cn.syveza.hoetom.course.CourseUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.fragment.FamousTeacherFragment;
import cn.syveza.hoetom.message.activity.ChatMessageActivity;
import cn.syveza.hoetom.room.activity.YyktMeListActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;
import cn.syveza.hoetom.teacher.activity.TeacherListActivity;

/** Teachers: the lists (home entry, the course area's list and tab) and a teacher's page. */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {

    @Test
    public void userFindsATeacherFromHomeAndWritesFromTheTeachersPage() {
        Activity main = AppLauncher.launch();
        tap(main, R.id.ll_lszy);
        TeacherListActivity teachers = follow(TeacherListActivity.class);
        ListView list = teachers.findViewById(R.id.lv_teacher_list);
        assertTrue(rowTexts(list).containsAll(java.util.Arrays.asList("李明", "王芳")));
        search(teachers, "王");
        List<String> found = rowTexts(list);
        // A search by one character keeps the matching teacher and drops the other.
        assertTrue(found.toString(), found.contains("王芳") && !found.contains("李明"));

        tapRow(list, rowWith(list, "王芳"));
        TeacherDetailActivity page = follow(TeacherDetailActivity.class);
        assertEquals("王芳", text(page, R.id.tv_user_nick_name));
        assertEquals("业余5段", text(page, R.id.tv_user_dan));
        tap(page, R.id.ll_yykt);
        // The teacher picked from the home list is expected to be user 2, passed to the class list
        // under the bundle key userId.
        assertEquals(2, started(YyktMeListActivity.class).getBundleExtra("bundle").getLong("userId"));

        // The student signs up only after the page is open; sending a message then opens a chat
        // titled with the teacher's title name.
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        tap(page, R.id.ll_send_msg);
        ChatMessageActivity chat = follow(ChatMessageActivity.class);
        assertEquals("王老师", text(chat, R.id.name_title_base));
    }

    @Test
    public void famousTeachersTabAndTheCourseAreasTeacherListOpenATeachersPageForAUser() {
        FragmentActivity main = (FragmentActivity) AppLauncher.launch();
        FamousTeacherFragment tab = showFragment(main, new FamousTeacherFragment());
        ListView list = tab.getView().findViewById(R.id.lv_teacher_list);
        assertTrue(rowTexts(list).containsAll(java.util.Arrays.asList("李老师", "王老师")));
        assertFalse("only teachers", rowTexts(list).contains("小明"));
        tapRow(list, rowWith(list, "李老师"));
        // Before anyone signs in, tapping a teacher starts the login screen instead of the
        // teacher's page.
        started(LoginActivity.class);
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        tapRow(list, rowWith(list, "李老师"));
        assertEquals(1, started(TeacherDetailActivity.class).getBundleExtra("bundle").getLong("teacherId"));

        // Qualified in full because the imported TeacherListActivity of the teacher package has
        // the same simple name.
        cn.syveza.hoetom.course.activity.TeacherListActivity courseTeachers =
                open(cn.syveza.hoetom.course.activity.TeacherListActivity.class, null);
        ListView rows = courseTeachers.findViewById(R.id.lv_teacher_list);
        search(courseTeachers, "李");
        List<String> found = rowTexts(rows);
        assertTrue(found.toString(), found.contains("李老师") && !found.contains("王老师"));
        tapRow(rows, rowWith(rows, "李老师"));
        TeacherDetailActivity page = follow(TeacherDetailActivity.class);
        assertEquals("李明", text(page, R.id.tv_user_nick_name));
    }

    @Test
    public void aSearchThatFindsNoTeacherLeavesNoOldRowShown() {
        Activity main = AppLauncher.launch();
        tap(main, R.id.ll_lszy);
        TeacherListActivity teachers = follow(TeacherListActivity.class);
        ListView list = teachers.findViewById(R.id.lv_teacher_list);
        assertTrue(list.getCount() > 0);
        search(teachers, "没有这位老师");
        // ListView.getCount gives the item count the view took from its adapter when it was last
        // told of a change, so this fails if the data shrinks without the adapter notifying the
        // view.
        assertEquals("the list view was told its rows went", 0, list.getCount());
    }

    /** Types the words into the screen's search box and submits them. */
    static void search(Activity screen, String words) {
        SearchView box = screen.findViewById(R.id.search_view);
        // Passing true submits the query as well as setting it, which fires the search box's
        // submit listener.
        box.setQuery(words, true);
        Accounts.settle();
    }
}
