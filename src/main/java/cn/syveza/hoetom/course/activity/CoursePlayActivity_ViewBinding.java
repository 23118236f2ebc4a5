/*
 * Connects a course-play screen's layout to its activity. The constructor looks up each required
 * view in the given source and stores it in the matching activity field. For clickable views it
 * also installs a debouncing listener that forwards the click to the activity's single onClick
 * method. Those clickable views are kept in this object's own fields so unbind can detach the
 * listeners later. unbind reverses all of it: it clears the activity's view fields, removes each
 * listener and drops the target, after which a second call throws.
 */
package cn.syveza.hoetom.course.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.Go.CourseTileView;
import cn.syveza.hoetom.R;

/**
 * The type parameter lets one binding serve CoursePlayActivity or any subclass, so the activity
 * fields written here must stay reachable from this class rather than private. Callers hold it as
 * an Unbinder and only need unbind afterwards.
 */
public class CoursePlayActivity_ViewBinding<T extends CoursePlayActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind; a null value is how unbind
   * tells that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these view fields keeps one view that received a click listener, whether or not the
   * activity also has a field for it. unbind needs them because it must call
   * setOnClickListener(null) on the exact views the constructor touched. Views bound only to
   * activity fields, such as tvClassroomName, are not kept here, since there is nothing to detach
   * from them.
   */
  private View view2131296736;

  private View view2131296648;

  private View view2131296581;

  private View view2131296543;

  private View view2131296733;

  private View view2131296706;

  private View view2131296848;

  private View view2131296849;

  private View view2131296707;

  private View view2131296825;

  private View view2131296748;

  private View view2131296737;

  private View view2131296845;

  private View view2131296366;

  private View view2131296342;

  private View view2131297030;

  private View view2131297437;

  private View view2131296700;

  private View view2131296701;

  private View view2131296983;

  private View view2131296570;

  private View view2131296557;

  private View view2131296559;

  private View view2131296558;

  private View view2131296562;

  private View view2131296563;

  private View view2131296561;

  private View view2131296365;

  private View view2131296568;

  private View view2131296341;

  private View view2131296363;

  private View view2131296333;

  private View view2131296768;

  /**
   * Every lookup is required: if source lacks an id, the finder raises an error whose message
   * carries the quoted description, such as "field 'llCat' and method 'onClick'". A missing view
   * therefore fails here rather than as a later null pointer. Because the lookups run in sequence,
   * a failure part way leaves the activity fields assigned before it already set.
   */
  public CoursePlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused holder. For each clickable lookup, the found view is stored here, cast into the
    // activity field, recorded in its own field and given its listener, all before the next lookup
    // overwrites it.
    View view;
    // findRequiredViewAsType both finds and casts. If the view under that id in the layout is not
    // a TextView, the cast check fails, and the description appears in the message.
    target.tvClassroomName = finder.findRequiredViewAsType(source, R.id.tv_classroom_name, "field 'tvClassroomName'", TextView.class);
    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.ivCommentNewMessage = finder.findRequiredViewAsType(source, R.id.iv_comment_new_message, "field 'ivCommentNewMessage'", ImageView.class);
    target.llMiddleBtn = finder.findRequiredViewAsType(source, R.id.ll_middle_btn, "field 'llMiddleBtn'", LinearLayout.class);
    target.llMiddleOneBtn = finder.findRequiredViewAsType(source, R.id.ll_middle_one_btn, "field 'llMiddleOneBtn'", LinearLayout.class);
    target.llBottomBtn = finder.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    // For views that are both a field and a click target, the view is found once with
    // findRequiredView and cast separately with castView. The listener is therefore attached to
    // the same object the activity field points to.
    view = finder.findRequiredView(source, R.id.ll_cat, "field 'llCat' and method 'onClick'");
    target.llCat = finder.castView(view, R.id.ll_cat, "field 'llCat'", LinearLayout.class);
    view2131296736 = view;
    // Listeners capture the constructor's final target parameter, not this.target, so they keep
    // the activity reachable even after unbind clears this.target; that is why unbind must also
    // remove every listener. The library's DebouncingOnClickListener drops a click that arrives
    // before the main thread has re-enabled clicks after the previous one. That flag is shared by
    // all such listeners, so two quick taps on different bound views produce a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view funnels into this one handler, so the activity has to tell them apart
        // by the view it receives. For example, a tap on the layout bound to R.id.ll_cat arrives
        // with v.getId() equal to R.id.ll_cat.
        target.onClick(v);
      }
    });
    target.ivWBorder = finder.findRequiredViewAsType(source, R.id.iv_w_border, "field 'ivWBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_start_course, "field 'ivStartCourse' and method 'onClick'");
    target.ivStartCourse = finder.castView(view, R.id.iv_start_course, "field 'ivStartCourse'", ImageView.class);
    view2131296648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_end_course, "field 'ivEndCourse' and method 'onClick'");
    target.ivEndCourse = finder.castView(view, R.id.iv_end_course, "field 'ivEndCourse'", ImageView.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field name and the layout id differ here: ivHands is filled from R.id.iv_apply_hands.
    // When changing the layout, search by the id, not by the field name.
    view = finder.findRequiredView(source, R.id.iv_apply_hands, "field 'ivHands' and method 'onClick'");
    target.ivHands = finder.castView(view, R.id.iv_apply_hands, "field 'ivHands'", ImageView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bw, "field 'llBw' and method 'onClick'");
    target.llBw = finder.castView(view, R.id.ll_bw, "field 'llBw'", LinearLayout.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings are interleaved with clickable ones. Only the clickable ones touch the
    // shared view holder, so inserting a new plain binding anywhere leaves the listener wiring
    // intact.
    target.ivBwBorder = finder.findRequiredViewAsType(source, R.id.iv_bw_border, "field 'ivBwBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_b, "field 'llB' and method 'onClick'");
    target.llB = finder.castView(view, R.id.ll_b, "field 'llB'", LinearLayout.class);
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBBorder = finder.findRequiredViewAsType(source, R.id.iv_b_border, "field 'ivBBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_w, "field 'llW' and method 'onClick'");
    target.llW = finder.castView(view, R.id.ll_w, "field 'llW'", LinearLayout.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_w_first, "field 'llWFirst' and method 'onClick'");
    target.llWFirst = finder.castView(view, R.id.ll_w_first, "field 'llWFirst'", LinearLayout.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_b_first, "field 'llBFirst' and method 'onClick'");
    target.llBFirst = finder.castView(view, R.id.ll_b_first, "field 'llBFirst'", LinearLayout.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_start_try, "field 'llStartTry' and method 'onClick'");
    target.llStartTry = finder.castView(view, R.id.ll_start_try, "field 'llStartTry'", LinearLayout.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_end_try, "field 'llEndTry' and method 'onClick'");
    target.llEndTry = finder.castView(view, R.id.ll_end_try, "field 'llEndTry'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onClick'");
    target.llClear = finder.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view2131296737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_undo, "field 'llUndo' and method 'onClick'");
    target.llUndo = finder.castView(view, R.id.ll_undo, "field 'llUndo'", LinearLayout.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mTileView is filled from R.id.tileView and must be a CourseTileView or the cast check fails.
    // The same id-versus-field mismatch applies to pageGridView, filled from R.id.pg_student, and
    // to etName, filled from R.id.et_title.
    target.mTileView = finder.findRequiredViewAsType(source, R.id.tileView, "field 'mTileView'", CourseTileView.class);
    target.rlStudentPop = finder.findRequiredViewAsType(source, R.id.rl_student_pop, "field 'rlStudentPop'", RelativeLayout.class);
    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_student_speak, "field 'btnStudentSpeak' and method 'onClick'");
    target.btnStudentSpeak = finder.castView(view, R.id.btn_student_speak, "field 'btnStudentSpeak'", Button.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pageGridView = finder.findRequiredViewAsType(source, R.id.pg_student, "field 'pageGridView'", RecyclerView.class);
    target.rlCountDown = finder.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    target.tvCountDownDay = finder.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountDownDay'", TextView.class);
    target.tvCountDownHour = finder.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountDownHour'", TextView.class);
    target.tvCountDownMin = finder.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'tvCountDownMin'", TextView.class);
    target.tvCountDownSecond = finder.findRequiredViewAsType(source, R.id.tv_countdown_second, "field 'tvCountDownSecond'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_count_down_start, "field 'btnCountDownStart' and method 'onClick'");
    target.btnCountDownStart = finder.castView(view, R.id.btn_count_down_start, "field 'btnCountDownStart'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlManualEntrySave = finder.findRequiredViewAsType(source, R.id.rl_manual_entry_save, "field 'rlManualEntrySave'", RelativeLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etName'", EditText.class);
    // Containers and text views can be click targets too. The listener sits on the RelativeLayout
    // or TextView itself, so the activity receives that container, not whichever child was under
    // the finger.
    view = finder.findRequiredView(source, R.id.rl_manual_parent, "field 'rlManualParent' and method 'onClick'");
    target.rlManualParent = finder.castView(view, R.id.rl_manual_parent, "field 'rlManualParent'", RelativeLayout.class);
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvManualParent = finder.findRequiredViewAsType(source, R.id.tv_manual_parent, "field 'tvManualParent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_save_kifu, "field 'tvSaveKifu' and method 'onClick'");
    target.tvSaveKifu = finder.castView(view, R.id.tv_save_kifu, "field 'tvSaveKifu'", TextView.class);
    view2131297437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ab_no_selected, "field 'llAbNoSelected' and method 'onClick'");
    target.llAbNoSelected = finder.castView(view, R.id.ll_ab_no_selected, "field 'llAbNoSelected'", LinearLayout.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ab_selected, "field 'llAbSelected' and method 'onClick'");
    target.llAbSelected = finder.castView(view, R.id.ll_ab_selected, "field 'llAbSelected'", LinearLayout.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flShow = finder.findRequiredViewAsType(source, R.id.fl_show, "field 'flShow'", FrameLayout.class);
    target.ivTurnBW = finder.findRequiredViewAsType(source, R.id.iv_turn_b_w, "field 'ivTurnBW'", ImageView.class);
    // From here on, views get a click listener but no activity field. The activity can reach them
    // only through the View handed to onClick, so each description mentions just the method.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_comment, "method 'onClick'");
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The six left and right stepping buttons bound next all reach the same onClick as well. Any
    // difference between them lies entirely in how the activity handles their ids.
    view = finder.findRequiredView(source, R.id.iv_btn_left_final, "method 'onClick'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_left_ten, "method 'onClick'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_left_one, "method 'onClick'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_one, "method 'onClick'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_ten, "method 'onClick'");
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_final, "method 'onClick'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_student_kifu, "method 'onClick'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close_student_pop, "method 'onClick'");
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_count_down_back, "method 'onClick'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A new clickable view must be added in three places to stay balanced: its own view field, a
    // listener here, and a matching removal in unbind. Otherwise unbind either misses the listener
    // or dereferences a null field.
    view = finder.findRequiredView(source, R.id.ll_mark_clean, "method 'onClick'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, and only after the constructor completed, since it
   * dereferences every view field the constructor filled.
   */
  @Override
  public void unbind() {
    // The field is copied into a local so the null check and all the clearing below work on one
    // reference. The local shadows the field, so the rest of the method reads target the way the
    // constructor does.
    T target = this.target;
    // this.target is null only after a completed unbind, so a second call fails with a clear
    // message. Without this check it would go on to call setOnClickListener on view fields that
    // are already null and throw a NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every activity field means code that touches these views after unbind sees null
    // instead of a stale view. Activity code that can run after unbinding must therefore
    // null-check them before use.
    target.tvClassroomName = null;
    target.ivTeacherHeader = null;
    target.tvTeacherName = null;
    target.ivCommentNewMessage = null;
    target.llMiddleBtn = null;
    target.llMiddleOneBtn = null;
    target.llBottomBtn = null;
    target.llCat = null;
    target.ivWBorder = null;
    target.ivStartCourse = null;
    target.ivEndCourse = null;
    target.ivHands = null;
    target.llBw = null;
    target.ivBwBorder = null;
    target.llB = null;
    target.ivBBorder = null;
    target.llW = null;
    target.llWFirst = null;
    target.llBFirst = null;
    target.llStartTry = null;
    target.llEndTry = null;
    target.llClear = null;
    target.llUndo = null;
    target.mTileView = null;
    target.rlStudentPop = null;
    target.ivStudentHeader = null;
    target.btnStudentSpeak = null;
    target.pageGridView = null;
    target.rlCountDown = null;
    target.tvCountDownDay = null;
    target.tvCountDownHour = null;
    target.tvCountDownMin = null;
    target.tvCountDownSecond = null;
    target.btnCountDownStart = null;
    target.rlManualEntrySave = null;
    target.etName = null;
    target.rlManualParent = null;
    target.tvManualParent = null;
    target.tvSaveKifu = null;
    target.llAbNoSelected = null;
    target.llAbSelected = null;
    target.flShow = null;
    target.ivTurnBW = null;

    // Each listener is removed before its field is dropped, in the same order the constructor
    // attached them. Without the removal, the view would keep the anonymous listener, and through
    // its captured target, the activity.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;

    // Cleared last, after all views are released, so any later call to unbind hits the check at
    // the top instead of repeating the work.
    this.target = null;
  }
}
