/*
 * Drives the course screens against the stub server, covering guest browsing, a teacher's
 * publishing, editing and deleting, the editor's input checks, buying, member lists and paging.
 * Tests open screens with bundles built by course(id) or holding isAdd and serverTags, then follow
 * the activities those screens start. The seeded courses FREE and PAID are what the browsing and
 * buying checks expect. The paging test adds courses to the server, so it restarts the server
 * afterwards to return it to the seed.
 */
package cn.syveza.hoetom.course;

import static cn.syveza.hoetom.course.CourseUi.clearStarted;
import static cn.syveza.hoetom.course.CourseUi.confirm;
import static cn.syveza.hoetom.course.CourseUi.follow;
import static cn.syveza.hoetom.course.CourseUi.itemWith;
import static cn.syveza.hoetom.course.CourseUi.open;
import static cn.syveza.hoetom.course.CourseUi.pickYearsOn;
import static cn.syveza.hoetom.course.CourseUi.rowTexts;
import static cn.syveza.hoetom.course.CourseUi.rowWith;
import static cn.syveza.hoetom.course.CourseUi.showFragment;
import static cn.syveza.hoetom.course.CourseUi.started;
import static cn.syveza.hoetom.course.CourseUi.tap;
import static cn.syveza.hoetom.course.CourseUi.tapInDialog;
import static cn.syveza.hoetom.course.CourseUi.tapItem;
import static cn.syveza.hoetom.course.CourseUi.tapRow;
import static cn.syveza.hoetom.course.CourseUi.text;
import static cn.syveza.hoetom.course.CourseUi.texts;
import static cn.syveza.hoetom.course.CourseUi.toast;
import static cn.syveza.hoetom.course.CourseUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.activity.CourseDetailActivity;
import cn.syveza.hoetom.course.activity.CourseEditActivity;
import cn.syveza.hoetom.course.activity.CourseListActivity;
import cn.syveza.hoetom.course.activity.CourseMeActivity;
import cn.syveza.hoetom.course.activity.CourseMemberActivity;
import cn.syveza.hoetom.course.fragment.CourseFragment;
import cn.syveza.hoetom.course.model.CourseTag;
import cn.syveza.hoetom.course.presenter.impl.CourseEditPresenterImpl;
import cn.syveza.hoetom.sys.LoginTest;
import cn.syveza.hoetom.sys.RecordsTest;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.MeRechargeActivity;
import cn.syveza.stubserver.StubServer;

/** Courses: browsing by level and topic, a teacher's course with its sections, buying and members. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    /**
     * The seeded course with id 110: it is free, listed under the 1~3段 level and the 死活 topic.
     */
    private static final String FREE = "围棋入门：气与提子";
    /**
     * A seeded course that costs 50 coins, listed under 4~5段 and not under 死活.
     */
    private static final String PAID = "星位定式精讲";

    @Test
    public void guestBrowsesCoursesByLevelAndTopic() {
        FragmentActivity main = (FragmentActivity) AppLauncher.launch();
        // The fragment replaces the launched activity's content and loads both of its lists before
        // returning.
        CourseFragment courses = showFragment(main, new CourseFragment());
        List<String> shown = texts(courses.getView());
        assertTrue("both lists come from the server: " + shown, shown.contains(FREE) && shown.contains(PAID));

        RecyclerView dans = courses.getView().findViewById(R.id.dan_recyclerView);
        // Tapping a level item starts a course list filtered by that level; follow builds that
        // screen from the started intent.
        tapItem(dans, itemWith(dans, "1~3段"));
        CourseListActivity byLevel = follow(CourseListActivity.class);
        assertEquals("按水平选课程", text(byLevel, R.id.name_title_base));
        List<String> rows = rowTexts((ListView) byLevel.findViewById(R.id.lv_course_list));
        assertTrue(rows.toString(), rows.contains(FREE) && !rows.contains(PAID));
        ListView levels = byLevel.findViewById(R.id.sv_course_dan_tag);
        // The level column sits on the same screen, so tapping another level reloads the course
        // list in place.
        tapRow(levels, rowWith(levels, "4~5段"));
        rows = rowTexts((ListView) byLevel.findViewById(R.id.lv_course_list));
        assertTrue(rows.toString(), rows.contains(PAID) && !rows.contains(FREE));

        RecyclerView tags = courses.getView().findViewById(R.id.tag_recyclerView);
        tapItem(tags, itemWith(tags, "死活"));
        CourseListActivity byTopic = follow(CourseListActivity.class);
        assertEquals("按主题选课程", text(byTopic, R.id.name_title_base));
        ListView list = byTopic.findViewById(R.id.lv_course_list);
        rows = rowTexts(list);
        assertTrue(rows.toString(), rows.contains(FREE) && !rows.contains(PAID));
        ListView topics = byTopic.findViewById(R.id.sv_course_dan_tag);
        // The all row drops the topic filter, so both seeded courses show.
        tapRow(topics, rowWith(topics, "全部"));
        rows = rowTexts(list);
        assertTrue(rows.toString(), rows.contains(FREE) && rows.contains(PAID));

        tapRow(list, rowWith(list, PAID));
        CourseDetailActivity detail = follow(CourseDetailActivity.class);
        assertEquals(PAID, text(detail, R.id.tv_course_title));
        assertEquals("50金币", text(detail, R.id.tv_course_cost));
        assertEquals("购买课程", text(detail, R.id.tv_buy_course_btn));
        // Buying as a guest must start the login screen; started fails the test if it was never
        // started.
        tap(detail, R.id.ll_bottom);
        started(LoginActivity.class);
    }

    @Test
    public void teacherPublishesEditsAndDeletesACourseWithSections() {
        AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        Bundle add = new Bundle();
        // isAdd opens an empty editor, and the tag grid is filled from serverTags, so 死活 can be
        // picked.
        add.putBoolean("isAdd", true);
        add.putSerializable("tags", serverTags());
        CourseEditActivity edit = open(CourseEditActivity.class, add);
        type(edit, R.id.et_course_title, "手筋入门");
        tap(edit, R.id.tv_course_dan_range);
        tapInDialog("10-6级");
        RecyclerView tagGrid = edit.findViewById(R.id.rv_course_tag);
        tapItem(tagGrid, itemWith(tagGrid, "死活"));
        // Sections are set one and two years ahead so each passes the check that a section time
        // must be in the future.
        addSection(edit, "第一讲", 1);
        addSection(edit, "第二讲", 2);
        // The count reads from the sections added, here two.
        assertEquals("共2课时", text(edit, R.id.tv_course_number));
        tap(edit, R.id.rightBtn_text_title_base);
        // Publishing asks first; the editor finishes only after the dialog is confirmed.
        confirm();
        assertTrue("published", edit.isFinishing());

        CourseMeActivity mine = open(CourseMeActivity.class, new Bundle());
        ListView myCourses = mine.findViewById(R.id.lv_live_list);
        // The new course is found by its title in the teacher's own course list.
        tapRow(myCourses, rowWith(myCourses, "手筋入门"));
        CourseDetailActivity detail = follow(CourseDetailActivity.class);
        assertEquals("10-6级", text(detail, R.id.tv_course_dan_range));
        assertEquals("死活", text(detail, R.id.tv_course_tag_one));
        assertEquals("共2课时", text(detail, R.id.tv_course_number));
        // The owner gets the edit button where other users get the buy button.
        assertEquals("修改课程", text(detail, R.id.tv_buy_course_btn));

        tap(detail, R.id.ll_bottom);
        CourseEditActivity change = follow(CourseEditActivity.class);
        type(change, R.id.et_course_title, "手筋入门（修订）");
        addSection(change, "第三讲", 3);
        tap(change, R.id.rightBtn_text_title_base);
        confirm();
        assertTrue("updated", change.isFinishing());

        // A fresh detail screen for the same course id reloads it from the server, so it shows the
        // edits saved above.
        detail = open(CourseDetailActivity.class, detail.getIntent().getBundleExtra("bundle"));
        assertEquals("手筋入门（修订）", text(detail, R.id.tv_course_title));
        assertEquals("共3课时", text(detail, R.id.tv_course_number));
        assertTrue(texts(detail.findViewById(R.id.lv_course_section_list)).contains("第三讲"));

        // The title bar button deletes this course: it has no students yet, unlike the free course
        // in the buying test.
        tap(detail, R.id.rightBtn_text_title_base);
        confirm();
        assertTrue("deleted", detail.isFinishing());
        mine = open(CourseMeActivity.class, new Bundle());
        // After deletion the course is gone from the teacher's list, so rowWith returns -1.
        assertEquals(-1, rowWith((ListView) mine.findViewById(R.id.lv_live_list), "手筋入门（修订）"));
    }

    @Test
    public void courseEditRefusesMissingTitleLevelSectionsAndPastTimes() {
        // The app is not launched here; signing in alone is enough to use the editor.
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        Bundle add = new Bundle();
        add.putBoolean("isAdd", true);
        add.putSerializable("tags", serverTags());
        CourseEditActivity edit = open(CourseEditActivity.class, add);
        // The checks run in this order: title, then level, then at least two sections, and each is
        // met before the next appears.
        tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("请输入课程标题", toast());
        type(edit, R.id.et_course_title, "官子");
        tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("请选择适合水平", toast());
        tap(edit, R.id.tv_course_dan_range);
        tapInDialog("无级别");
        tap(edit, R.id.rightBtn_text_title_base);
        assertEquals("至少需要创建两节课程", toast());

        // The bottom bar opens the section form, whose own checks are title, time, then a time
        // later than now.
        tap(edit, R.id.ll_bottom);
        tap(edit, R.id.btn_save);
        assertEquals("请输入标题", toast());
        type(edit, R.id.et_section_title, "第一讲");
        tap(edit, R.id.btn_save);
        assertEquals("请选择上课时间", toast());
        tap(edit, R.id.rl_secont_time);
        // Turning the year wheel back one year gives a past time, which is refused.
        pickYearsOn(-1);
        tap(edit, R.id.btn_save);
        assertEquals("选择的时间必须大于当前的时间", toast());
        // No section was saved; an adapter that was never set counts as zero rows.
        assertEquals(0, ((ListView) edit.findViewById(R.id.lv_course_section_list)).getAdapter() == null ? 0
                : ((ListView) edit.findViewById(R.id.lv_course_section_list)).getAdapter().getCount());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void studentBuysAFreeCourseAndIsAmongItsMembersButCannotAffordAPaidOne() {
        AppLauncher.launch();
        String student = Accounts.signUpAndLogIn(Accounts.STUDENT).getUserNickName();
        CourseDetailActivity detail = open(CourseDetailActivity.class, course(110L));
        // The member count starts at zero and becomes one after the purchase.
        assertEquals("0人", text(detail, R.id.tv_course_reservation_number));
        tap(detail, R.id.ll_bottom);
        confirm();
        assertEquals("购买成功", toast());
        assertEquals("已报名", text(detail, R.id.tv_buy_course_btn));
        assertEquals("1人", text(detail, R.id.tv_course_reservation_number));

        tap(detail, R.id.rl_course_member);
        CourseMemberActivity members = follow(CourseMemberActivity.class);
        assertTrue(rowTexts((ListView) members.findViewById(R.id.lv_course_member)).contains(student));
        CourseMeActivity mine = open(CourseMeActivity.class, new Bundle());
        assertTrue(rowWith((ListView) mine.findViewById(R.id.lv_live_list), FREE) >= 0);

        // Earlier started intents are dropped so the recharge check below can only match the paid
        // purchase.
        clearStarted();
        CourseDetailActivity paid = open(CourseDetailActivity.class, course(111L));
        // Buying course 111 with a new account's coins opens the recharge screen, and the button
        // still offers to buy.
        tap(paid, R.id.ll_bottom);
        confirm();
        started(MeRechargeActivity.class);
        assertEquals("购买课程", text(paid, R.id.tv_buy_course_btn));

        Accounts.logOut();
        Accounts.logIn("13800000001", "123456");
        Activity teachers = open(CourseDetailActivity.class, course(110L));
        assertEquals("修改课程", text(teachers, R.id.tv_buy_course_btn));
        // Once the course has a student, the owner is no longer offered the delete option.
        assertFalse("a course with students cannot be deleted",
                texts(teachers.getWindow().getDecorView()).contains("删除课程"));
    }

    @Test
    public void detailRowsTappedBeforeTheCourseArrivesDoNothingUntilItHasArrived() {
        AppLauncher.launch();
        // Intents started before this test must not be matched by follow below.
        clearStarted();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra("bundle", course(110L));
        // The activity is built without settling, so the course request has not been answered when
        // the rows are tapped.
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        // Both rows are tapped while the course is still on its way.
        detail.findViewById(R.id.rl_course_member).performClick();
        detail.findViewById(R.id.rl_course_group).performClick();
        // The course arrives only now; the title check confirms the screen has loaded.
        Accounts.settle();
        assertEquals(FREE, text(detail, R.id.tv_course_title));
        tap(detail, R.id.rl_course_member);
        // follow takes the first CourseMemberActivity intent; had an early tap started one without
        // the id, its courseId would read 0 rather than 110.
        assertEquals(110L, follow(CourseMemberActivity.class).getIntent().getBundleExtra("bundle").getLong("courseId"));
    }

    @Test
    public void sectionEditCancelledThenAddAddsAndTheBackKeyAsksBeforeLeaving() {
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        Bundle add = new Bundle();
        add.putBoolean("isAdd", true);
        add.putSerializable("tags", serverTags());
        CourseEditActivity edit = open(CourseEditActivity.class, add);
        addSection(edit, "第一讲", 1);
        addSection(edit, "第二讲", 2);
        ListView sections = edit.findViewById(R.id.lv_course_section_list);
        // A row's update control opens the form on that section; cancelling must leave the next
        // save adding a new section rather than changing the first.
        tap(sections.getAdapter().getView(0, null, sections).findViewById(R.id.ll_section_update));
        tap(edit, R.id.btn_cancel);
        addSection(edit, "第三讲", 3);
        assertEquals("共3课时", text(edit, R.id.tv_course_number));
        assertTrue(rowTexts(sections).toString(), rowTexts(sections).containsAll(Arrays.asList("第一讲", "第二讲", "第三讲")));

        // A full back press, DOWN then UP, must show a confirm dialog instead of leaving right
        // away.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Accounts.settle();
        assertFalse("the edits are kept until the user confirms", edit.isFinishing());
        confirm();
        assertTrue("left after confirming", edit.isFinishing());
    }

    @Test
    public void aPageOfCoursesThatFailedToLoadComesWithTheNextPullUp() {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        try {
            // Nine more courses give the list of all topics a second page.
            JSONObject course = new JSONObject();
            course.put("courseTitle", "手筋");
            course.put("courseCost", 0);
            course.put("startTime", 1893456000000L);
            course.put("endTime", 1893463200000L);
            CourseEditPresenterImpl editor = new CourseEditPresenterImpl(main, () -> { });
            for (int i = 0; i < 9; i++) {
                editor.saveCourse(course);
                Accounts.settle();
            }
            Bundle all = new Bundle();
            all.putInt("queryType", 2);
            all.putInt("value", -1);
            CourseListActivity courses = open(CourseListActivity.class, all);
            ListView list = courses.findViewById(R.id.lv_course_list);
            // Requests made from here on fail to connect, so the first pull-up gets no page.
            LoginTest.fail(client, new ConnectException("refused"));
            RecordsTest.pullUp(courses.findViewById(R.id.sl_course_list_page), list);
            // Putting the saved client back lets the second pull-up reach the server and load the
            // page that failed.
            OkGo.getInstance().setOkHttpClient(client);
            RecordsTest.pullUp(courses.findViewById(R.id.sl_course_list_page), list);
            // Two seeded courses plus the nine added make 11, which appear only if the failed page
            // was loaded by the later pull-up.
            assertEquals(11, list.getAdapter().getCount());
        } finally {
            // The real client is put back even when an assertion fails, so later tests still reach
            // the server.
            OkGo.getInstance().setOkHttpClient(client);
            // The new courses would push the seeded ones off the first page; a new server starts
            // from the seed.
            StubServer.stop();
            StubServer.start();
        }
    }

    /** The course tags as the detail screen hands them to the editor (the server's tags). */
    static ArrayList<CourseTag> serverTags() {
        // Ids 100 to 102 come with their names; the editor's tag grid shows these, and 死活 is the
        // one picked in the tests.
        ArrayList<CourseTag> tags = new ArrayList<>();
        tags.add(new CourseTag(100L, "布局", 1, 1, false));
        tags.add(new CourseTag(101L, "定式", 2, 1, false));
        tags.add(new CourseTag(102L, "死活", 3, 1, false));
        return tags;
    }

    /**
     * The detail screen reads the course from courseId in this bundle; the member screen is handed
     * the same key.
     */
    static Bundle course(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", id);
        return bundle;
    }

    /** Adds a section starting this many years from now through the editor's section form. */
    private static void addSection(Activity edit, String title, int years) {
        // Each step settles before the next, so the form is shown before its fields are typed
        // into.
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_section_title, title);
        tap(edit, R.id.rl_secont_time);
        // years must be at least 1 for the future-time check to pass; the helper confirms the date
        // dialog, and the save closes the form.
        pickYearsOn(years);
        tap(edit, R.id.btn_save);
    }
}
