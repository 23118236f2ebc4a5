package cn.syveza.hoetom.course;

import static cn.syveza.hoetom.course.CourseUi.*;
import static cn.syveza.hoetom.course.CourseUi.texts;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.activity.*;
import cn.syveza.hoetom.course.model.CourseTag;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class H12CourseProbe {

    static void p(String what, Activity a) {
        System.out.println("### " + what + " " + (a == null ? "" : a.getClass().getSimpleName() + " " + AppLauncher.visibleTexts(a)) + " toast=" + toast());
    }

    @Test
    public void course() {
        AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        ArrayList<CourseTag> tags = new ArrayList<>();
        tags.add(new CourseTag(100L, "布局", 1, 1, false));
        tags.add(new CourseTag(101L, "定式", 2, 1, false));
        Bundle b = new Bundle();
        b.putBoolean("isAdd", true);
        b.putSerializable("tags", tags);
        CourseEditActivity edit = open(CourseEditActivity.class, b);
        p("edit", edit);
        type(edit, R.id.et_course_title, "新课程");
        tap(edit, R.id.tv_course_dan_range);
        tapInDialog("1~3段");
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_section_title, "第一节");
        tap(edit, R.id.rl_secont_time);
        pickYearsOn(1);
        tap(edit, R.id.btn_save);
        tap(edit, R.id.ll_bottom);
        type(edit, R.id.et_section_title, "第二节");
        tap(edit, R.id.rl_secont_time);
        pickYearsOn(2);
        tap(edit, R.id.btn_save);
        p("edit filled", edit);
        tap(edit, R.id.rightBtn_text_title_base);
        confirm();
        p("published finishing=" + edit.isFinishing(), null);
        Bundle q = new Bundle();
        q.putInt("queryType", 2);
        q.putInt("value", -1);
        CourseListActivity list = open(CourseListActivity.class, q);
        p("list", list);
        ListView lv = list.findViewById(R.id.lv_course_list);
        int row = rowWith(lv, "新课程");
        System.out.println("### row " + row);
        if (row < 0) return;
        tapRow(lv, row);
        CourseDetailActivity detail = follow(CourseDetailActivity.class);
        p("detail", detail);
        tap(detail, R.id.ll_bottom);
        CourseEditActivity edit2 = follow(CourseEditActivity.class);
        p("edit2", edit2);
        type(edit2, R.id.et_course_title, "新课程改");
        tap(edit2, R.id.rightBtn_text_title_base);
        confirm();
        p("updated finishing=" + edit2.isFinishing(), null);
        detail = open(CourseDetailActivity.class, detail.getIntent().getBundleExtra("bundle"));
        p("detail2", detail);
        tapRow(detail, R.id.lv_course_section_list, 0);
        CoursePlayActivity play = follow(CoursePlayActivity.class);
        p("play teacher", play);
        tap(play, R.id.btn_count_down_start);
        p("start pressed", play);
        confirm();
        p("started", play);
        clearStarted();
        tap(detail, R.id.rl_course_member);
        CourseMemberActivity mem = follow(CourseMemberActivity.class);
        p("members", mem);
        Bundle me = new Bundle();
        CourseMeActivity mine = open(CourseMeActivity.class, me);
        p("mine", mine);

        // student
        Accounts.logOut();
        Accounts.signUpAndLogIn(Accounts.STUDENT);
        detail = open(CourseDetailActivity.class, detail.getIntent().getBundleExtra("bundle"));
        p("student detail", detail);
        tap(detail, R.id.ll_bottom);
        confirm();
        p("bought", detail);
        tap(detail, R.id.ll_bottom);
        p("again", detail);
        tap(detail, R.id.rl_course_member);
        mem = follow(CourseMemberActivity.class);
        p("members", mem);
        mine = open(CourseMeActivity.class, me);
        p("mine", mine);
        Bundle c111 = new Bundle();
        c111.putLong("courseId", 111L);
        detail = open(CourseDetailActivity.class, c111);
        p("paid detail", detail);
        tap(detail, R.id.ll_bottom);
        confirm();
        p("paid buy next=" + nextStarted(), detail);
    }

    static String vis(Activity a, int id) {
        android.view.View v = CourseUi.screenView(a.getWindow().getDecorView(), id);
        return a.getResources().getResourceEntryName(id) + "=" + (v == null ? "none" : v.getVisibility() == 0 ? "V" : v.getVisibility() == 8 ? "G" : "I");
    }

    static void state(String what, Activity a) {
        System.out.println("### " + what + " " + vis(a, R.id.iv_start_course) + " " + vis(a, R.id.iv_end_course) + " " + vis(a, R.id.rl_count_down)
            + " " + vis(a, R.id.iv_apply_hands) + " " + vis(a, R.id.rl_student_pop) + " " + vis(a, R.id.ll_bottom_btn) + " " + vis(a, R.id.ll_middle_btn)
            + " finishing=" + a.isFinishing() + " toast=" + toast());
        android.support.v7.widget.RecyclerView rv = a.findViewById(R.id.pg_student);
        if (rv.getAdapter() != null) {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                android.support.v7.widget.RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
                rv.getAdapter().bindViewHolder(h, i);
                System.out.println("###   student " + i + " " + texts(h.itemView) + " hand=" + vis2(h.itemView, R.id.iv_apply_speak) + " speaker=" + vis2(h.itemView, R.id.iv_speaker));
            }
        }
    }
    static String vis2(android.view.View root, int id) {
        android.view.View v = root.findViewById(id);
        return v == null ? "none" : v.getVisibility() == 0 ? "V" : "G";
    }

    @Test
    public void play() {
        AppLauncher.launch();
        Bundle c110 = new Bundle();
        c110.putLong("courseId", 110L);
        String sphone = Accounts.signUp(Accounts.STUDENT);
        Accounts.logIn(sphone, Accounts.PASSWORD);
        CourseDetailActivity sd = open(CourseDetailActivity.class, c110);
        tap(sd, R.id.ll_bottom);
        confirm();
        p("s bought", sd);
        Accounts.logOut();
        Accounts.logIn("13800000001", "123456");
        CourseDetailActivity detail = open(CourseDetailActivity.class, c110);
        p("t detail", detail);
        tapRow(detail, R.id.lv_course_section_list, 0);
        CoursePlayActivity teacher = follow(CoursePlayActivity.class);
        state("teacher open", teacher);
        tap(teacher, R.id.btn_count_down_start);
        confirm();
        state("teacher started", teacher);
        Accounts.logOut();
        Accounts.logIn(sphone, Accounts.PASSWORD);
        sd = open(CourseDetailActivity.class, c110);
        tapRow(sd, R.id.lv_course_section_list, 0);
        CoursePlayActivity student = follow(CoursePlayActivity.class);
        state("student open", student);
        state("teacher after student", teacher);
        tap(student, R.id.iv_apply_hands);
        state("teacher after hands", teacher);
        tapItem((android.support.v7.widget.RecyclerView) teacher.findViewById(R.id.pg_student), 0);
        state("teacher pop", teacher);
        tap(teacher, R.id.btn_student_speak);
        state("teacher speak", teacher);
        state("student speak", student);
        tap(teacher, R.id.iv_end_course);
        confirm();
        state("teacher ended", teacher);
        state("student ended", student);
    }
}
