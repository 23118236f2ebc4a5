/*
 * The constructor resolves each view by id under source through the Finder and writes it into the
 * matching field of the LivePlayActivity target. For clickable ids it also keeps the view in one
 * of the view-numbered fields and attaches a DebouncingOnClickListener. Views that carry only a
 * click handler get no target field; the binding holds them only so unbind can reach them later.
 * unbind may run once, after which target and every stored view are null. It clears the same set
 * the constructor assigned, so adding a binding means editing both methods.
 */
package cn.syveza.hoetom.live.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.R;

/**
 * Connects the live board screen's view fields and click handlers to the views found under a
 * source, and undoes it in unbind(). Every click goes to target.onClick, which switches on the id.
 */
public class LivePlayActivity_ViewBinding<T extends LivePlayActivity> implements Unbinder {
  /**
   * The bound screen. The constructor sets it and unbind clears it; a null value means the
   * bindings are already gone.
   */
  protected T target;

  /**
   * This field and the other view-numbered fields below each keep one clickable view found in the
   * constructor, so unbind can detach its listener. There are 24 of them, one for each listener
   * the constructor attaches.
   */
  private View view2131296304;

  private View view2131296829;

  private View view2131297004;

  private View view2131297469;

  private View view2131296404;

  private View view2131296327;

  private View view2131297583;

  private View view2131297470;

  private View view2131296742;

  private View view2131297523;

  private View view2131296365;

  private View view2131296322;

  private View view2131297379;

  private View view2131297111;

  private View view2131296796;

  private View view2131296662;

  private View view2131296933;

  private View view2131296575;

  private View view2131296531;

  private View view2131297537;

  private View view2131296760;

  private View view2131296503;

  private View view2131296816;

  private View view2131296675;

  /**
   * target is final because each anonymous listener captures it; the listeners call the captured
   * target, not this.target.
   */
  public LivePlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch slot: each clickable lookup puts its result here before the cast and listener
    // steps.
    View view;
    // findRequiredViewAsType looks up the id and casts the view. A missing view or a wrong type
    // throws, with the quoted field name in the message, so the layout and the field declarations
    // must agree.
    target.tvClassroomName = finder.findRequiredViewAsType(source, R.id.tv_classroom_name, "field 'tvClassroomName'", TextView.class);
    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.ivCommentNewMessage = finder.findRequiredViewAsType(source, R.id.iv_comment_new_message, "field 'ivCommentNewMessage'", ImageView.class);
    target.llMiddleBtn = finder.findRequiredViewAsType(source, R.id.ll_middle_btn, "field 'llMiddleBtn'", LinearLayout.class);
    target.llMiddleOneBtn = finder.findRequiredViewAsType(source, R.id.ll_middle_one_btn, "field 'llMiddleOneBtn'", LinearLayout.class);
    target.llBottomBtn = finder.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    // Clickable fields take two steps. findRequiredView fetches the plain View, with a message
    // naming both the field and the onClick method. castView then converts it to the field's type.
    view = finder.findRequiredView(source, R.id.ll_cat, "field 'llCat' and method 'onClick'");
    target.llCat = finder.castView(view, R.id.ll_cat, "field 'llCat'", LinearLayout.class);
    // Kept so unbind can remove this listener, even though unbind nulls target.llCat first.
    view2131296304 = view;
    // The debouncing listener forwards a tap to doClick and drops repeat taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed through unchanged. Each of the 24 listeners makes this
        // same call, so onClick learns which button was pressed only from that view.
        target.onClick(p0);
      }
    });
    // ivWBorder gets a field but no listener, so it is not among the views whose listeners unbind
    // detaches.
    target.ivWBorder = finder.findRequiredViewAsType(source, R.id.iv_w_border, "field 'ivWBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_end_course, "field 'ivEndCourse' and method 'onClick'");
    target.ivEndCourse = finder.castView(view, R.id.iv_end_course, "field 'ivEndCourse'", ImageView.class);
    view2131296829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id is iv_apply_hands while the field is ivHands. The error text quotes the field
    // name, so a failed lookup reports 'ivHands'.
    view = finder.findRequiredView(source, R.id.iv_apply_hands, "field 'ivHands' and method 'onClick'");
    target.ivHands = finder.castView(view, R.id.iv_apply_hands, "field 'ivHands'", ImageView.class);
    view2131297004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bw, "field 'llBw' and method 'onClick'");
    target.llBw = finder.castView(view, R.id.ll_bw, "field 'llBw'", LinearLayout.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in order and the first one that fails throws. Fields assigned and listeners
    // attached before it stay in place.
    target.ivBwBorder = finder.findRequiredViewAsType(source, R.id.iv_bw_border, "field 'ivBwBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_b, "field 'llB' and method 'onClick'");
    target.llB = finder.castView(view, R.id.ll_b, "field 'llB'", LinearLayout.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBBorder = finder.findRequiredViewAsType(source, R.id.iv_b_border, "field 'ivBBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_w, "field 'llW' and method 'onClick'");
    target.llW = finder.castView(view, R.id.ll_w, "field 'llW'", LinearLayout.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_w_first, "field 'llWFirst' and method 'onClick'");
    target.llWFirst = finder.castView(view, R.id.ll_w_first, "field 'llWFirst'", LinearLayout.class);
    view2131297583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_b_first, "field 'llBFirst' and method 'onClick'");
    target.llBFirst = finder.castView(view, R.id.ll_b_first, "field 'llBFirst'", LinearLayout.class);
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llStartTry, llEndTry, llClear and llUndo follow the same field-plus-listener pattern as
    // llCat, each with its own stored view.
    view = finder.findRequiredView(source, R.id.ll_start_try, "field 'llStartTry' and method 'onClick'");
    target.llStartTry = finder.castView(view, R.id.ll_start_try, "field 'llStartTry'", LinearLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_end_try, "field 'llEndTry' and method 'onClick'");
    target.llEndTry = finder.castView(view, R.id.ll_end_try, "field 'llEndTry'", LinearLayout.class);
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onClick'");
    target.llClear = finder.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_undo, "field 'llUndo' and method 'onClick'");
    target.llUndo = finder.castView(view, R.id.ll_undo, "field 'llUndo'", LinearLayout.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTileView must be a TileView from cn.syveza.common.views.Go, so a layout element of any
    // other class at R.id.tileView fails the cast here.
    target.mTileView = finder.findRequiredViewAsType(source, R.id.tileView, "field 'mTileView'", TileView.class);
    // rlStudentPop and ivStudentHeader are only looked up. A close button is wired further down
    // under iv_close_student_pop.
    target.rlStudentPop = finder.findRequiredViewAsType(source, R.id.rl_student_pop, "field 'rlStudentPop'", RelativeLayout.class);
    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    // btnStudentSpeak is both a field and a click source, so it appears twice in unbind: its field
    // is nulled, and its stored view loses the listener.
    view = finder.findRequiredView(source, R.id.btn_student_speak, "field 'btnStudentSpeak' and method 'onClick'");
    target.btnStudentSpeak = finder.castView(view, R.id.btn_student_speak, "field 'btnStudentSpeak'", Button.class);
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Despite the field name, the required type is a plain RecyclerView found at R.id.pg_student.
    target.pageGridView = finder.findRequiredViewAsType(source, R.id.pg_student, "field 'pageGridView'", RecyclerView.class);
    // The countdown container and its four TextViews for day, hour, minute and second are plain
    // fields. The start and back buttons below are clickable.
    target.rlCountDown = finder.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    target.tvCountDownDay = finder.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountDownDay'", TextView.class);
    target.tvCountDownHour = finder.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountDownHour'", TextView.class);
    target.tvCountDownMin = finder.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'tvCountDownMin'", TextView.class);
    target.tvCountDownSecond = finder.findRequiredViewAsType(source, R.id.tv_countdown_second, "field 'tvCountDownSecond'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_count_down_start, "field 'btnCountDownStart' and method 'onClick'");
    target.btnCountDownStart = finder.castView(view, R.id.btn_count_down_start, "field 'btnCountDownStart'", Button.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, each id carries only a method binding. The view is assigned to no target
    // field, so the stored view field is this class's only reference to it.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Six step buttons, three left and three right, are wired the same way. Nothing here tells
    // them apart beyond the view handed to onClick.
    view = finder.findRequiredView(source, R.id.iv_btn_left_final, "method 'onClick'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_left_ten, "method 'onClick'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_left_one, "method 'onClick'");
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_one, "method 'onClick'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_ten, "method 'onClick'");
    view2131297537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_final, "method 'onClick'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike btnStudentSpeak, btn_student_kifu has no field on target, only the listener.
    view = finder.findRequiredView(source, R.id.btn_student_kifu, "method 'onClick'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close_student_pop, "method 'onClick'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. btn_count_down_back has no field while btnCountDownStart does, so only the
    // start button is among the nulled fields.
    view = finder.findRequiredView(source, R.id.btn_count_down_back, "method 'onClick'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears in three steps: it nulls every target field, detaches and drops each stored view's
   * listener, and then nulls target.
   */
  @Override
  public void unbind() {
    // Copied into a local so the null check and all the field clears use one reference.
    T target = this.target;
    // Throwing here makes a repeated unbind fail with a clear message, not with a
    // NullPointerException on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These are exactly the 33 fields the constructor set, including the 14 that also carry
    // listeners. A field added to the constructor without a line here would still hold its view
    // after unbind.
    target.tvClassroomName = null;
    target.ivTeacherHeader = null;
    target.tvTeacherName = null;
    target.ivCommentNewMessage = null;
    target.llMiddleBtn = null;
    target.llMiddleOneBtn = null;
    target.llBottomBtn = null;
    target.llCat = null;
    target.ivWBorder = null;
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

    // setOnClickListener(null) removes the debouncing listener, which captures target. Without
    // this, a later tap would still call target.onClick.
    view2131296304.setOnClickListener(null);
    // Dropping the stored reference afterwards releases the view from this binding as well; each
    // pair below does the same for one clickable view.
    view2131296304 = null;
    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131297583.setOnClickListener(null);
    view2131297583 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    // From here the pairs cover the ten method-only views, whose only reference in this class is
    // the stored field.
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;

    // Nulled last, after every view is released, so the binding then holds no references at all.
    this.target = null;
  }
}
