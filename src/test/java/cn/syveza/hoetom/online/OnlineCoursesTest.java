/*
 * Checks the online courses screen as the home entry opens it, and calls its two presenters
 * directly with views that record their callbacks. The first two tests launch the app, tap the
 * home entry and follow the started intent to the list screen, then read its visible texts; a
 * second page is fetched by a drag built in pullUp. The last test opens the list screen from a
 * plain intent only to give the presenters a screen, lists page 1, picks a course on sale from it
 * and asks for that course's detail.
 */
package cn.syveza.hoetom.online;

import static cn.syveza.hoetom.course.CourseUi.follow;
import static cn.syveza.hoetom.course.CourseUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.online.activity.OnlineCourseListActivity;
import cn.syveza.hoetom.online.model.OnlineCourse;
import cn.syveza.hoetom.online.model.OnlineCourseContent;
import cn.syveza.hoetom.online.model.OnlineCourseLesson;
import cn.syveza.hoetom.online.presenter.impl.OnlineCourseDetailPresenterImpl;
import cn.syveza.hoetom.online.presenter.impl.OnlineCourseListPresenterImpl;
import cn.syveza.hoetom.online.view.IOnlineCourseDetailView;
import cn.syveza.hoetom.online.view.IOnlineCourseListView;
import cn.syveza.hoetom.online.vo.OnlineCoursePageVo;
import cn.syveza.hoetom.teacher.model.TeacherContent;

/**
 * Online courses: the screen the home entry opens (a banner of the server's announcements over the
 * pages of courses on sale) and its presenters (the page of courses on sale, one course's detail).
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineCoursesTest {

    @Test
    public void homeEntryOpensTheOnlineCoursesWithTheServersBanner() {
        // Launched without a login, so the screen is seen as a guest.
        Activity main = AppLauncher.launch();
        tap(main, R.id.ll_online);
        OnlineCourseListActivity online = follow(OnlineCourseListActivity.class);
        assertTrue(AppLauncher.visibleTexts(online).contains("解锁课程"));
        Banner banner = online.findViewById(R.id.banner);
        // The Banner's first child is its ViewPager; its adapter is only set once the
        // announcements have arrived.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        assertNotNull("the announcements arrived", pages.getAdapter());
        assertTrue(pages.getAdapter().getCount() >= 1);
    }

    @Test
    public void theListShowsTheServedCoursesAndPullingUpAddsTheNextPage() {
        Activity main = AppLauncher.launch();
        tap(main, R.id.ll_online);
        OnlineCourseListActivity online = follow(OnlineCourseListActivity.class);
        List<String> texts = AppLauncher.visibleTexts(online);
        assertTrue(texts.toString(), texts.contains("围棋十诀精讲") && texts.contains("49金币"));
        assertTrue(texts.toString(), texts.contains("定式入门") && texts.contains("免费"));
        // The title on the second page is missing until the list is pulled up.
        assertFalse("a page holds ten courses", texts.contains("收官实战"));

        pullUp(online.findViewById(R.id.sl_swlayout));
        texts = AppLauncher.visibleTexts(online);
        assertTrue(texts.toString(), texts.contains("收官实战") && texts.contains("60金币"));
        // The second page is added below the first, not in its place.
        assertTrue("the first page stays", texts.contains("围棋十诀精讲"));
    }

    /** Scrolls the content to its end and drags it up, as a user pulls for more. */
    private static void pullUp(SmartRefreshLayout layout) {
        ViewGroup content = (ViewGroup) layout.getChildAt(0);
        // Scrolls the content by its first child's height, to its end, so the drag that follows
        // loads more instead of scrolling.
        content.scrollTo(0, content.getChildAt(0).getHeight());
        long now = SystemClock.uptimeMillis();
        // One press at y 400, moves to 300 and 100, then a release: a 300 px drag upward within 60
        // ms.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100, 100, 0));
        Accounts.settle();
    }

    @Test
    public void presentersListTheCoursesOnSaleAndACoursesDetail() {
        AppLauncher.launch();
        // A plain intent opens the list screen directly, so the presenters below have a screen to
        // work with.
        OnlineCourseListActivity screen = AppLauncher.open(OnlineCourseListActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), OnlineCourseListActivity.class));
        List<OnlineCoursePageVo> pages = new ArrayList<>();
        List<String> finished = new ArrayList<>();
        new OnlineCourseListPresenterImpl(new IOnlineCourseListView() {
            @Override
            public void listPage(OnlineCoursePageVo page) {
                pages.add(page);
            }

            @Override
            public void onFinishListPage() {
                finished.add("done");
            }
        }, screen).listPage(1, 10);
        Accounts.settle();
        assertEquals(1, pages.size());
        // Both the page and the finish callback must come exactly once.
        assertEquals(1, finished.size());
        OnlineCourse onSale = null;
        for (OnlineCourse course : pages.get(0).getRecords()) {
            // Every record must have a putawayStatus of 1, the status of courses on sale.
            assertEquals("only courses on sale", Integer.valueOf(1), course.getPutawayStatus());
            if ("围棋十诀精讲".equals(course.getCourseName())) {
                onSale = course;
            }
        }
        assertNotNull(onSale);

        List<Object[]> details = new ArrayList<>();
        new OnlineCourseDetailPresenterImpl(new IOnlineCourseDetailView() {
            @Override
            public void detail(OnlineCourse course, Integer courseEnrollStatus, OnlineCourseContent courseContent,
                               TeacherContent teacherContent, List<OnlineCourseLesson> lessons) {
                details.add(new Object[]{course, courseEnrollStatus});
            }
        }, screen).detail(onSale.getId());
        Accounts.settle();
        assertEquals(1, details.size());
        assertEquals("围棋十诀精讲", ((OnlineCourse) details.get(0)[0]).getCourseName());
        // The enroll status reaches the view as 0 for the guest.
        assertEquals("a guest has not enrolled", Integer.valueOf(0), details.get(0)[1]);
    }
}
