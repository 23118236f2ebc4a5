/*
 * Binds the views of a YyktPlayActivity layout to the activity's fields, sends their clicks to its
 * single onClick method, and undoes all of that on request. The constructor looks up each view
 * through a ButterKnife Finder in the given source and assigns it to a field of the target. For
 * clickable views it also installs a DebouncingOnClickListener that calls target.onClick(v), and
 * it keeps that view in a private field of this class. unbind clears the target's view fields,
 * detaches every listener installed here and drops the target. It can therefore run once per
 * binding, and only on a binding whose constructor completed.
 */
package cn.syveza.hoetom.room.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.GridViewHeadFoot;
import cn.syveza.hoetom.R;

/**
 * Generic in T so the same binding serves YyktPlayActivity and any subclass of it. Through the
 * Unbinder interface the activity can hold this object and call unbind without knowing its
 * concrete type.
 */
public class YyktPlayActivity_ViewBinding<T extends YyktPlayActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to null
   * and then treats that null as the sign that bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field below holds one view that got a click listener in the constructor,
   * including views the activity has no field for. unbind uses these fields to reach each view
   * again and remove its listener; nothing else reads them.
   */
  private View view2131296366;

  private View view2131296832;

  private View view2131296833;

  private View view2131296710;

  private View view2131296824;

  private View view2131296747;

  private View view2131296759;

  private View view2131296749;

  private View view2131296744;

  private View view2131296733;

  private View view2131296706;

  private View view2131296848;

  private View view2131296845;

  private View view2131296736;

  private View view2131296825;

  private View view2131296748;

  private View view2131296737;

  private View view2131296342;

  private View view2131297030;

  private View view2131296983;

  private View view2131296557;

  private View view2131296559;

  private View view2131296558;

  private View view2131296562;

  private View view2131296563;

  private View view2131296561;

  private View view2131296365;

  private View view2131296568;

  private View view2131296341;

  private View view2131297437;

  private View view2131296363;

  private View view2131296333;

  private View view2131296768;

  private View view2131296560;

  private View view2131296817;

  private View view2131296823;

  private View view2131296821;

  private View view2131296818;

  private View view2131296822;

  private View view2131296819;

  private View view2131297235;

  private View view2131296738;

  private View view2131296334;

  private View view2131296354;

  private View view2131296702;

  private View view2131296850;

  private View view2131296709;

  /**
   * Looks up and assigns every view in one pass. target is final because each anonymous listener
   * captures it. If a required view is missing or has the wrong type, the Finder throws and the
   * constructor never returns, so a binding that exists has all of its fields set.
   */
  public YyktPlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    // Stored first so that unbind can later reach the same activity. The local view variable below
    // is reused for every view that also gets a listener.
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id in source and casts it to the given class. The
    // quoted description is used only in the exception message when the id is absent or the type
    // does not match, so the message names the field that failed.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.wv_board, "field 'mWebView'", WebView.class);
    target.tvClassroomName = finder.findRequiredViewAsType(source, R.id.tv_classroom_name, "field 'tvClassroomName'", TextView.class);
    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherOnOrOff = finder.findRequiredViewAsType(source, R.id.tv_teacher_on_or_off, "field 'tvTeacherOnOrOff'", TextView.class);
    target.rlStudentPop = finder.findRequiredViewAsType(source, R.id.rl_student_pop, "field 'rlStudentPop'", RelativeLayout.class);
    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    // Views that are both a field and a click target take two steps. findRequiredView returns a
    // plain View, with a description that names both uses. castView then narrows it to Button for
    // the field, while the uncast reference gets the listener and is kept for unbind.
    view = finder.findRequiredView(source, R.id.btn_student_speak, "field 'btnStudentSpeak' and method 'onClick'");
    target.btnStudentSpeak = finder.castView(view, R.id.btn_student_speak, "field 'btnStudentSpeak'", Button.class);
    // Saved because unbind clears target.btnStudentSpeak before it detaches listeners, and would
    // otherwise have no reference left to this view.
    view2131296366 = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all such listeners. It turns the
    // flag off on a click and posts a reset to the view, so a second click on this or any other
    // bound view before that reset runs is ignored. A fast double tap therefore calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to the same target.onClick and passes the clicked
        // view, so the activity has to tell the sources apart itself. A new clickable view needs
        // handling there as well as a binding here.
        target.onClick(v);
      }
    });
    // The student list is bound as a RecyclerView from pg_student. Nothing here sets an adapter or
    // a layout manager on it; binding only assigns the reference.
    target.pageGridView = finder.findRequiredViewAsType(source, R.id.pg_student, "field 'pageGridView'", RecyclerView.class);
    target.tvStudentsCount = finder.findRequiredViewAsType(source, R.id.tv_students_count, "field 'tvStudentsCount'", TextView.class);
    target.rlTab = finder.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    // The two tab views are each both a field and a click target, so the activity can change them
    // and also react to taps on them in the shared onClick.
    view = finder.findRequiredView(source, R.id.ll_tab_btn, "field 'llTabBtn' and method 'onClick'");
    target.llTabBtn = finder.castView(view, R.id.ll_tab_btn, "field 'llTabBtn'", LinearLayout.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_tab_comment, "field 'llTabComment' and method 'onClick'");
    target.llTabComment = finder.castView(view, R.id.ll_tab_comment, "field 'llTabComment'", LinearLayout.class);
    view2131296833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same field-plus-listener pattern. tvBoardSize, bound next without a listener, can only be
    // reached through its field.
    view = finder.findRequiredView(source, R.id.ll_board_size, "field 'llBoardSize' and method 'onClick'");
    target.llBoardSize = finder.castView(view, R.id.ll_board_size, "field 'llBoardSize'", LinearLayout.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBoardSize = finder.findRequiredViewAsType(source, R.id.tv_board_size, "field 'tvBoardSize'", TextView.class);
    target.llSignWrapper = finder.findRequiredViewAsType(source, R.id.ll_sign_wrapper, "field 'llSignWrapper'", LinearLayout.class);
    target.rlSignMore = finder.findRequiredViewAsType(source, R.id.rl_sign_more, "field 'rlSignMore'", RelativeLayout.class);
    target.ivSignBtn = finder.findRequiredViewAsType(source, R.id.iv_sign_btn, "field 'ivSignBtn'", ImageView.class);
    target.tvSignBtn = finder.findRequiredViewAsType(source, R.id.tv_sign_btn, "field 'tvSignBtn'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_start_course, "field 'llStartCourse' and method 'onClick'");
    target.llStartCourse = finder.castView(view, R.id.ll_start_course, "field 'llStartCourse'", LinearLayout.class);
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_end_course, "field 'llEndCourse' and method 'onClick'");
    target.llEndCourse = finder.castView(view, R.id.ll_end_course, "field 'llEndCourse'", LinearLayout.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jushou, "field 'llJushou' and method 'onClick'");
    target.llJushou = finder.castView(view, R.id.ll_jushou, "field 'llJushou'", LinearLayout.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fangxia, "field 'llFangxia' and method 'onClick'");
    target.llFangxia = finder.castView(view, R.id.ll_fangxia, "field 'llFangxia'", LinearLayout.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_dashang, "field 'llDaShang' and method 'onClick'");
    target.llDaShang = finder.castView(view, R.id.ll_dashang, "field 'llDaShang'", LinearLayout.class);
    view2131296744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four show containers below are plain fields with no listener. Their visibility or
    // content is left entirely to the activity.
    target.rlBtnShow = finder.findRequiredViewAsType(source, R.id.rl_btn_show, "field 'rlBtnShow'", RelativeLayout.class);
    target.rlCommentShow = finder.findRequiredViewAsType(source, R.id.rl_comment_show, "field 'rlCommentShow'", RelativeLayout.class);
    target.llBottomBtnShow = finder.findRequiredViewAsType(source, R.id.ll_bottom_btn_show, "field 'llBottomBtnShow'", LinearLayout.class);
    target.llBottomCommentShow = finder.findRequiredViewAsType(source, R.id.ll_bottom_comment_show, "field 'llBottomCommentShow'", LinearLayout.class);
    // llBw, llB and llW are each followed by a border ImageView. The three rows send clicks to
    // onClick, while the border views get no listener and exist here only as fields.
    view = finder.findRequiredView(source, R.id.ll_bw, "field 'llBw' and method 'onClick'");
    target.llBw = finder.castView(view, R.id.ll_bw, "field 'llBw'", LinearLayout.class);
    view2131296733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.ivWBorder = finder.findRequiredViewAsType(source, R.id.iv_w_border, "field 'ivWBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_undo, "field 'llUndo' and method 'onClick'");
    target.llUndo = finder.castView(view, R.id.ll_undo, "field 'llUndo'", LinearLayout.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cat, "field 'llCat' and method 'onClick'");
    target.llCat = finder.castView(view, R.id.ll_cat, "field 'llCat'", LinearLayout.class);
    view2131296736 = view;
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
    // The countdown container and its day, hour, minute and second TextViews are fields only.
    // Among the countdown views, btnCountDownStart below is the one that is both a field and a
    // click target.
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
    // etName is looked up by the id et_title, so the field name and the id differ. A rename on
    // either side has to keep this pairing.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etName'", EditText.class);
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
    // The fields from flShow down to gvReward take no listener. gvReward is cast to
    // GridViewHeadFoot, so the layout must declare that class or a subclass of it, or castView
    // throws.
    target.flShow = finder.findRequiredViewAsType(source, R.id.fl_show, "field 'flShow'", FrameLayout.class);
    target.ivTurnBW = finder.findRequiredViewAsType(source, R.id.iv_turn_b_w, "field 'ivTurnBW'", ImageView.class);
    target.rlBtnMore = finder.findRequiredViewAsType(source, R.id.rl_btn_more, "field 'rlBtnMore'", RelativeLayout.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.commentListView = finder.findRequiredViewAsType(source, R.id.lv_message_list, "field 'commentListView'", ListView.class);
    target.ivNewDot = finder.findRequiredViewAsType(source, R.id.iv_new_dot, "field 'ivNewDot'", ImageView.class);
    // The pay dialog container and its three payment icons are fields here. The rows that receive
    // taps, ll_alipay, ll_wechat and ll_balance, are bound near the end as listener-only views.
    target.rlPayDialog = finder.findRequiredViewAsType(source, R.id.rl_pay_dialog, "field 'rlPayDialog'", RelativeLayout.class);
    target.ivAlipay = finder.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWechat = finder.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // ivBance is bound from iv_balance; the field name is used as it stands.
    target.ivBance = finder.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBance'", ImageView.class);
    target.tvBalanceLabel = finder.findRequiredViewAsType(source, R.id.tv_balance_label, "field 'tvBalanceLabel'", TextView.class);
    target.tvPayPrice = finder.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.gvReward = finder.findRequiredViewAsType(source, R.id.gv_reward, "field 'gvReward'", GridViewHeadFoot.class);
    // From here on, views get a listener but no target field. The description mentions only the
    // method, no castView is needed, and the private field is the only place the reference is
    // kept.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The six step buttons (left_final, left_ten, left_one, right_one, right_ten and right_final)
    // all call the same onClick. Any difference between them is therefore decided in the activity
    // by view id, not here.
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
    // btn_student_kifu and iv_close_student_pop are listener-only, unlike btnStudentSpeak, which
    // sits in the same student popup and was also bound as a field.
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
    // tv_save_kifu, btn_save and btn_cancel are bound one after another but do not depend on each
    // other. Their order matters only for which missing view is reported first when a layout lacks
    // several.
    view = finder.findRequiredView(source, R.id.tv_save_kifu, "method 'onClick'");
    view2131297437 = view;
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
    view = finder.findRequiredView(source, R.id.ll_mark_clean, "method 'onClick'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_more, "method 'onClick'");
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_sign_btn and the five sign rows (zimu, yuan, cha, zheng, san) are listener-only. The
    // sign-related views the activity holds as fields were bound earlier: llSignWrapper,
    // rlSignMore, ivSignBtn and tvSignBtn.
    view = finder.findRequiredView(source, R.id.ll_sign_btn, "method 'onClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_zimu, "method 'onClick'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_yuan, "method 'onClick'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_cha, "method 'onClick'");
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_zheng, "method 'onClick'");
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_san, "method 'onClick'");
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_comment_send has only a listener. The comment views the activity can reach as fields are
    // etComment and commentListView, bound earlier.
    view = finder.findRequiredView(source, R.id.tv_comment_send, "method 'onClick'");
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_clear_jushou is a separate view from llJushou: it has no field, only the shared onClick.
    view = finder.findRequiredView(source, R.id.ll_clear_jushou, "method 'onClick'");
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cancel and confirm for the pay dialog are listener-only and reach the same onClick as the
    // three payment rows below them.
    view = finder.findRequiredView(source, R.id.btn_cancle_pay, "method 'onClick'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok_pay, "method 'onClick'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last lookup. Once it succeeds, every listener field of this class is non-null, and
    // unbind relies on that when it calls setOnClickListener on each one without a null check.
    view = finder.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor in three stages: it nulls the activity's view fields, detaches and
   * drops each listener view, then drops the target. A second call throws because the target is
   * already null.
   */
  @Override
  public void unbind() {
    // Read into a local so the null check and the field clears below all work on one reference,
    // even though this.target is only cleared at the end.
    T target = this.target;
    // Guards against a second unbind: the first call leaves this.target null, so a repeat call
    // stops here before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these clears, activity code that still uses a view field gets a NullPointerException
    // instead of working on detached views. The activity also no longer holds the view tree
    // through these fields.
    target.mWebView = null;
    target.tvClassroomName = null;
    target.ivTeacherHeader = null;
    target.tvTeacherName = null;
    target.tvTeacherOnOrOff = null;
    target.rlStudentPop = null;
    target.ivStudentHeader = null;
    target.btnStudentSpeak = null;
    target.pageGridView = null;
    target.tvStudentsCount = null;
    target.rlTab = null;
    target.llTabBtn = null;
    target.llTabComment = null;
    target.llBoardSize = null;
    target.tvBoardSize = null;
    target.llSignWrapper = null;
    target.rlSignMore = null;
    target.ivSignBtn = null;
    target.tvSignBtn = null;
    target.llStartCourse = null;
    target.llEndCourse = null;
    target.llJushou = null;
    target.llFangxia = null;
    target.llDaShang = null;
    target.rlBtnShow = null;
    target.rlCommentShow = null;
    target.llBottomBtnShow = null;
    target.llBottomCommentShow = null;
    target.llBw = null;
    target.ivBwBorder = null;
    target.llB = null;
    target.ivBBorder = null;
    target.llW = null;
    target.ivWBorder = null;
    target.llUndo = null;
    target.llCat = null;
    target.llStartTry = null;
    target.llEndTry = null;
    target.llClear = null;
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
    target.flShow = null;
    target.ivTurnBW = null;
    target.rlBtnMore = null;
    target.etComment = null;
    target.commentListView = null;
    target.ivNewDot = null;
    target.rlPayDialog = null;
    target.ivAlipay = null;
    target.ivWechat = null;
    target.ivBance = null;
    target.tvBalanceLabel = null;
    target.tvPayPrice = null;
    target.gvReward = null;

    // Removing the listener cuts the link from the view to the anonymous listener, which captures
    // target. Clearing the private field then lets this binding release the view too. Each pair
    // below repeats this for one listener view.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
    view2131296733.setOnClickListener(null);
    view2131296733 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296737.setOnClickListener(null);
    view2131296737 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    // Listener-only views such as this one are detached the same way. Without their private
    // fields, their listeners would stay attached and keep pointing at the activity.
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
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
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;

    // Done last so the guard above fires on any later call. After this the binding holds no view
    // or activity references.
    this.target = null;
  }
}
