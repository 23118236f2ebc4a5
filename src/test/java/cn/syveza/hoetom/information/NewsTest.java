/*
 * Robolectric tests of the news (guidance request) screens, driven by CourseUi's screen helpers.
 * One test publishes a request as a student and follows it through the detail and takers pages and
 * the student's own list. Then, as a teacher, it finds the request in the news fragment and
 * applies once. Another test checks the publish form's refusals. The last one fills a second page,
 * makes its first load fail by swapping OkGo's singleton HTTP client, and checks that a later
 * pull-up loads it. The server data and that client are shared by all tests, so the last test puts
 * both back in finally.
 */
package cn.syveza.hoetom.information;

import static cn.syveza.hoetom.course.CourseUi.follow;
import static cn.syveza.hoetom.course.CourseUi.open;
import static cn.syveza.hoetom.course.CourseUi.rowWith;
import static cn.syveza.hoetom.course.CourseUi.showFragment;
import static cn.syveza.hoetom.course.CourseUi.tap;
import static cn.syveza.hoetom.course.CourseUi.tapRow;
import static cn.syveza.hoetom.course.CourseUi.text;
import static cn.syveza.hoetom.course.CourseUi.toast;
import static cn.syveza.hoetom.course.CourseUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.lzy.okgo.OkGo;

import java.net.ConnectException;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.CourseUi;
import cn.syveza.hoetom.course.fragment.InformationFragment;
import cn.syveza.hoetom.information.activity.InformationMeActivity;
import cn.syveza.hoetom.information.activity.PublishDetailActivity;
import cn.syveza.hoetom.information.activity.PublishDetailTeacherActivity;
import cn.syveza.hoetom.information.activity.PublishInformationActivity;
import cn.syveza.hoetom.information.model.Information;
import cn.syveza.hoetom.information.presenter.impl.InformationPublishPresenterImpl;
import cn.syveza.hoetom.information.view.IInformationPublishView;
import cn.syveza.hoetom.sys.LoginTest;
import cn.syveza.hoetom.sys.RecordsTest;
import cn.syveza.hoetom.sys.activity.MeRechargeActivity;
import cn.syveza.stubserver.StubServer;

/**
 * News (guidance requests): a student publishes one, finds it among their own, a teacher finds it in
 * the news list and takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void studentPublishesAndATeacherTakesTheRequest() {
        // The main activity is kept as a FragmentActivity because the news fragment is later
        // hosted on it through showFragment.
        FragmentActivity main = (FragmentActivity) AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.STUDENT);

        PublishInformationActivity publish = open(PublishInformationActivity.class, null);
        type(publish, R.id.et_publish_title, "请教小目定式");
        type(publish, R.id.et_publish_desc, "星位被点三三后怎么应");
        tap(publish, R.id.tv_publish_btn);
        // Publishing with a title and a description but no cost goes through and finishes the
        // form.
        assertTrue(publish.isFinishing());

        PublishDetailActivity detail = follow(PublishDetailActivity.class);
        assertEquals("请教小目定式", text(detail, R.id.tv_information_title));
        // With the cost left empty, the detail page shows the request as free.
        assertEquals("免费", text(detail, R.id.tv_cost));
        assertEquals("需求备注：星位被点三三后怎么应", text(detail, R.id.tv_desc));
        tap(detail, R.id.tv_btn);
        PublishDetailTeacherActivity takers = follow(PublishDetailTeacherActivity.class);
        assertEquals("您的指导需求已有0位老师抢单啦", text(takers, R.id.tv_teacher_count));
        // The owner of a request sees the takers page with zero takers and no apply button.
        assertEquals("a student takes no request", View.GONE, takers.findViewById(R.id.tv_apply_btn).getVisibility());

        InformationMeActivity mine = open(InformationMeActivity.class, null);
        ListView myList = mine.findViewById(R.id.lv_live_list);
        // A negative index means no row showed the title.
        int row = rowWith(myList, "请教小目定式");
        assertTrue("my requests list it", row >= 0);
        tapRow(myList, row);
        // A row in the student's own list opens the same takers page, still with zero takers.
        assertEquals("您的指导需求已有0位老师抢单啦", text(follow(PublishDetailTeacherActivity.class), R.id.tv_teacher_count));

        Accounts.logOut();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        // After switching to a new teacher account, the news fragment is shown on main and loads
        // its list for that account.
        InformationFragment news = showFragment(main, new InformationFragment());
        ListView list = news.getView().findViewById(R.id.lv_course_list);
        row = rowWith(list, "请教小目定式");
        assertTrue("the news list shows it", row >= 0);
        tapRow(list, row);
        PublishDetailTeacherActivity request = follow(PublishDetailTeacherActivity.class);
        View apply = request.findViewById(R.id.tv_apply_btn);
        assertEquals(View.VISIBLE, apply.getVisibility());
        tap(request, R.id.tv_apply_btn);
        assertEquals("您的指导需求已有1位老师抢单啦", text(request, R.id.tv_teacher_count));
        // Applying raises the count from 0 to 1 and hides the button, so the same teacher cannot
        // apply twice.
        assertEquals("a teacher takes it once", View.GONE, apply.getVisibility());
    }

    @Test
    public void publishingRefusesAnEmptyTitleAndSendsAPoorStudentToRecharge() {
        AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        PublishInformationActivity publish = open(PublishInformationActivity.class, null);
        tap(publish, R.id.tv_publish_btn);
        assertEquals("请填写发布内容", toast());
        // An empty title is refused with a toast, and the form stays open.
        assertFalse(publish.isFinishing());

        type(publish, R.id.et_publish_title, "付费指导");
        type(publish, R.id.et_information_cost, "20");
        tap(publish, R.id.tv_publish_btn);
        // With a cost of 20, the new student is sent to MeRechargeActivity instead of getting the
        // request published.
        CourseUi.started(MeRechargeActivity.class);
        assertFalse("nothing was published", publish.isFinishing());
    }

    @Test
    public void aPageOfNewsThatFailedToLoadComesWithTheNextPullUp() {
        FragmentActivity main = (FragmentActivity) AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        // The real client is kept so both the retry and the finally block can put it back.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        try {
            // Ten more requests give the news list a second page.
            InformationPublishPresenterImpl publish = new InformationPublishPresenterImpl(main, new IInformationPublishView() {
                @Override
                public void publishSuccess(Information information) {
                }

                @Override
                public void publishFile(Integer i) {
                }
            });
            for (int i = 0; i < 10; i++) {
                // Each publish has cost "0" and is settled before the next, so all ten replies
                // arrive in order.
                publish.publish("请教", "0", "");
                Accounts.settle();
            }
            InformationFragment news = showFragment(main, new InformationFragment());
            ListView list = news.getView().findViewById(R.id.lv_course_list);
            // Replacing OkGo's client with one that fails with ConnectException makes the next
            // page request fail.
            LoginTest.fail(client, new ConnectException("refused"));
            RecordsTest.pullUp(news.getView().findViewById(R.id.sl_course_list_page), list);
            OkGo.getInstance().setOkHttpClient(client);
            // With the real client back, a second pull-up requests the same page again.
            RecordsTest.pullUp(news.getView().findViewById(R.id.sl_course_list_page), list);
            // Eleven rows means the failed page was fetched on the retry and added once; a skipped
            // or doubled page would change the count.
            assertEquals(11, list.getAdapter().getCount());
        } finally {
            // The client is also put back when an assertion fails, so later tests do not inherit
            // the failing one.
            OkGo.getInstance().setOkHttpClient(client);
            // The new posts would push the seeded ones off the first page; a new server starts
            // from the seed.
            StubServer.stop();
            StubServer.start();
        }
    }
}
