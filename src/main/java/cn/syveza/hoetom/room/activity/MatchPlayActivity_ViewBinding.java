/*
 * Connects MatchPlayActivity's layout to the activity. The constructor looks up every required
 * view from the given source and writes most of them into the activity's fields. It also attaches
 * a debounced click listener to twenty-five of the views. All of those listeners forward to the
 * single target.onClick(View), so the activity must tell the clicked views apart itself. The
 * binder keeps its own references to the clickable views so unbind() can later detach their
 * listeners, clear the activity's fields and drop the target, and unbind() may run only once.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.Go.MaitchTileView;
import cn.syveza.hoetom.R;

/**
 * Generic over T, so the same binding code serves MatchPlayActivity and any subclass of it. As an
 * Unbinder, it can undo everything its constructor set up.
 */
public class MatchPlayActivity_ViewBinding<T extends MatchPlayActivity> implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled as the last step of
   * unbind(), which is how a second unbind() call is detected.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that got a click listener in the constructor, whether or
   * not the activity also holds that view in a field, so unbind() can still reach it to remove the
   * listener.
   */
  private View view2131296616;

  private View view2131296381;

  private View view2131296380;

  private View view2131296384;

  private View view2131296385;

  private View view2131296378;

  private View view2131296983;

  private View view2131296341;

  private View view2131296670;

  private View view2131296671;

  private View view2131296669;

  private View view2131296579;

  private View view2131296580;

  private View view2131296578;

  private View view2131297327;

  private View view2131297284;

  private View view2131297285;

  private View view2131297407;

  private View view2131296662;

  private View view2131296605;

  private View view2131297347;

  private View view2131296638;

  private View view2131296577;

  private View view2131297235;

  private View view2131296364;

  /**
   * All lookups run in order, here in the constructor. The finder decides how ids are resolved
   * against source. Each findRequired call fails with an exception naming the quoted field or
   * method if the id is absent, so the layout must contain every id listed below.
   */
  public MatchPlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, so a view of the wrong class fails
    // here rather than at first use in the activity.
    target.tvMatchPlayResult = finder.findRequiredViewAsType(source, R.id.tv_match_play_result, "field 'tvMatchPlayResult'", TextView.class);
    View view;
    // Views that are both a field and a click target use two steps: findRequiredView with a
    // description naming both uses, so a missing id reports both, then castView for the typed
    // field.
    view = finder.findRequiredView(source, R.id.iv_match_play_set, "field 'ivMatchPlaySet' and method 'onClick'");
    target.ivMatchPlaySet = finder.castView(view, R.id.iv_match_play_set, "field 'ivMatchPlaySet'", ImageView.class);
    // The untyped view is also kept here so unbind() can clear its listener even after the
    // activity's field has been nulled.
    view2131296616 = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after an
    // earlier click has run. Its enabled flag is shared by all such listeners, so quick taps on
    // two different bound views also produce only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous listener. That is
        // why unbind() must remove the listeners: otherwise each view would keep the activity
        // reachable.
        target.onClick(p0);
      }
    });
    // The views whose ids end in _b are bound as plain fields with no listener; they are only
    // assigned to the activity.
    target.ivHeaderBgB = finder.findRequiredViewAsType(source, R.id.iv_header_bg_b, "field 'ivHeaderBgB'", ImageView.class);
    target.ivHeaderBorderB = finder.findRequiredViewAsType(source, R.id.iv_header_border_b, "field 'ivHeaderBorderB'", ImageView.class);
    target.ivHeaderB = finder.findRequiredViewAsType(source, R.id.iv_header_b, "field 'ivHeaderB'", ImageView.class);
    target.tvNickNameB = finder.findRequiredViewAsType(source, R.id.tv_nick_name_b, "field 'tvNickNameB'", TextView.class);
    target.tvDanB = finder.findRequiredViewAsType(source, R.id.tv_dan_b, "field 'tvDanB'", TextView.class);
    target.llTimeB = finder.findRequiredViewAsType(source, R.id.ll_time_b, "field 'llTimeB'", LinearLayout.class);
    target.tvGameLengthB = finder.findRequiredViewAsType(source, R.id.tv_game_length_b, "field 'tvGameLengthB'", TextView.class);
    target.tvGameSecondsNumberB = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_number_b, "field 'tvGameSecondsNumberB'", TextView.class);
    target.tvGameSecondsLengthB = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_length_b, "field 'tvGameSecondsLengthB'", TextView.class);
    // tvGameStatus, tvGameStepCount and tvLetNumber sit between the _b and _w groups and, like
    // them, get no listener.
    target.tvGameStatus = finder.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.tvGameStepCount = finder.findRequiredViewAsType(source, R.id.tv_game_step_count, "field 'tvGameStepCount'", TextView.class);
    target.tvLetNumber = finder.findRequiredViewAsType(source, R.id.tv_game_let_number, "field 'tvLetNumber'", TextView.class);
    // The _w counterparts of the _b views follow in matching order, and unbind() clears both sets
    // in the same order.
    target.tvNickNameW = finder.findRequiredViewAsType(source, R.id.tv_nick_name_w, "field 'tvNickNameW'", TextView.class);
    target.tvDanW = finder.findRequiredViewAsType(source, R.id.tv_dan_w, "field 'tvDanW'", TextView.class);
    target.llTimeW = finder.findRequiredViewAsType(source, R.id.ll_time_w, "field 'llTimeW'", LinearLayout.class);
    target.tvGameLengthW = finder.findRequiredViewAsType(source, R.id.tv_game_length_w, "field 'tvGameLengthW'", TextView.class);
    target.tvGameSecondsNumberW = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_number_w, "field 'tvGameSecondsNumberW'", TextView.class);
    target.tvGameSecondsLengthW = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_length_w, "field 'tvGameSecondsLengthW'", TextView.class);
    target.ivHeaderBgW = finder.findRequiredViewAsType(source, R.id.iv_header_bg_w, "field 'ivHeaderBgW'", ImageView.class);
    target.ivHeaderBorderW = finder.findRequiredViewAsType(source, R.id.iv_header_border_w, "field 'ivHeaderBorderW'", ImageView.class);
    target.ivHeaderW = finder.findRequiredViewAsType(source, R.id.iv_header_w, "field 'ivHeaderW'", ImageView.class);
    target.tvBOnOffLine = finder.findRequiredViewAsType(source, R.id.tv_b_on_off_line, "field 'tvBOnOffLine'", TextView.class);
    target.tvWOnOffLine = finder.findRequiredViewAsType(source, R.id.tv_w_on_off_line, "field 'tvWOnOffLine'", TextView.class);
    // The tileView id must resolve to a MaitchTileView or a subclass of it; any other class fails
    // the cast here.
    target.mTileView = finder.findRequiredViewAsType(source, R.id.tileView, "field 'mTileView'", MaitchTileView.class);
    // The comment list, input field and tab layouts are bound the same plain way; the send action
    // is wired separately further down through tv_comment_send.
    target.commentListView = finder.findRequiredViewAsType(source, R.id.lv_message_list, "field 'commentListView'", ListView.class);
    target.llBottomCommentShow = finder.findRequiredViewAsType(source, R.id.ll_bottom_comment_show, "field 'llBottomCommentShow'", LinearLayout.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llAllTabShow = finder.findRequiredViewAsType(source, R.id.ll_bottom_btn_show, "field 'llAllTabShow'", LinearLayout.class);
    target.llTabOne = finder.findRequiredViewAsType(source, R.id.ll_tab_one, "field 'llTabOne'", LinearLayout.class);
    target.llTabTwo = finder.findRequiredViewAsType(source, R.id.ll_tab_two, "field 'llTabTwo'", LinearLayout.class);
    target.llTabThree = finder.findRequiredViewAsType(source, R.id.ll_tab_three, "field 'llTabThree'", LinearLayout.class);
    target.rlSet = finder.findRequiredViewAsType(source, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    // The five CheckBox fields below each get the same field-plus-listener treatment as
    // ivMatchPlaySet. Because the listener is an OnClickListener, target.onClick sees the click
    // after the box has already toggled its checked state.
    view = finder.findRequiredView(source, R.id.cb_mark_on_off, "field 'cbMarkOnOff' and method 'onClick'");
    target.cbMarkOnOff = finder.castView(view, R.id.cb_mark_on_off, "field 'cbMarkOnOff'", CheckBox.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_lazi_on_off, "field 'cbLaziOnOff' and method 'onClick'");
    target.cbLaziOnOff = finder.castView(view, R.id.cb_lazi_on_off, "field 'cbLaziOnOff'", CheckBox.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_seconds_on_off, "field 'cbSecondsOnOff' and method 'onClick'");
    target.cbSecondsOnOff = finder.castView(view, R.id.cb_seconds_on_off, "field 'cbSecondsOnOff'", CheckBox.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_two_on_off, "field 'cbTwoOnOff' and method 'onClick'");
    target.cbTwoOnOff = finder.castView(view, R.id.cb_two_on_off, "field 'cbTwoOnOff'", CheckBox.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_cl_on_off, "field 'cbClOnOff' and method 'onClick'");
    target.cbClOnOff = finder.castView(view, R.id.cb_cl_on_off, "field 'cbClOnOff'", CheckBox.class);
    view2131296378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the countdown texts, the views are again display-only fields with no listener.
    target.rlDrawDianmuShow = finder.findRequiredViewAsType(source, R.id.rl_draw_dianmu_show, "field 'rlDrawDianmuShow'", RelativeLayout.class);
    target.tvDrawDianmuTitle = finder.findRequiredViewAsType(source, R.id.tv_draw_dianmu_title, "field 'tvDrawDianmuTitle'", TextView.class);
    target.tvDrawDianmuCountdown = finder.findRequiredViewAsType(source, R.id.tv_draw_dianmu_countdown, "field 'tvDrawDianmuCountdown'", TextView.class);
    target.rlDrawDianmuAwaitShow = finder.findRequiredViewAsType(source, R.id.rl_draw_dianmu_await_show, "field 'rlDrawDianmuAwaitShow'", RelativeLayout.class);
    target.tvAwaitCountdown = finder.findRequiredViewAsType(source, R.id.tv_await_countdown, "field 'tvAwaitCountdown'", TextView.class);
    // These two Button fields get no click listener from this binding.
    target.btnDrawDianmuRefuse = finder.findRequiredViewAsType(source, R.id.btn_draw_dianmu_refuse, "field 'btnDrawDianmuRefuse'", Button.class);
    target.btnDrawDianmuAgree = finder.findRequiredViewAsType(source, R.id.btn_draw_dianmu_agree, "field 'btnDrawDianmuAgree'", Button.class);
    target.rlCountDown = finder.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    target.tvCountDownDay = finder.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountDownDay'", TextView.class);
    target.tvCountDownHour = finder.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountDownHour'", TextView.class);
    target.tvCountDownMin = finder.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'tvCountDownMin'", TextView.class);
    target.tvCountDownSecond = finder.findRequiredViewAsType(source, R.id.tv_countdown_second, "field 'tvCountDownSecond'", TextView.class);
    // From here on, each view is bound only for its click. The activity gets no field for it, and
    // the binder field is the only reference this class keeps.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_count_down_back, "method 'onClick'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the views around it, this one reaches the same target.onClick. Telling iv_up_start
    // apart from iv_up_ten and the others is left to that method, which receives the clicked View.
    view = finder.findRequiredView(source, R.id.iv_up_start, "method 'onClick'");
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_ten, "method 'onClick'");
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_one, "method 'onClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_down_one, "method 'onClick'");
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_down_ten, "method 'onClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_down_end, "method 'onClick'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_give_up, "method 'onClick'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dimu_apply, "method 'onClick'");
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_draw, "method 'onClick'");
    view2131297285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_raisin, "method 'onClick'");
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up, "method 'onClick'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lazi_ok, "method 'onClick'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_down, "method 'onClick'");
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_send, "method 'onClick'");
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. If any required lookup above throws, the constructor never
    // completes. The fields and listeners already set on target stay in place, and no Unbinder
    // exists to clear them.
    view = finder.findRequiredView(source, R.id.btn_set_cancel, "method 'onClick'");
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor in three steps: it clears the activity's view fields, detaches all
   * twenty-five click listeners, and releases the target.
   */
  @Override
  public void unbind() {
    // A local copy, so the fields can be cleared through it while this.target is released last.
    T target = this.target;
    // this.target is null only after an earlier unbind(). A second call therefore fails here with
    // a clear message instead of dereferencing the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned on the activity is set back to null, including those
    // that also had listeners. After this, the activity must not use these fields.
    target.tvMatchPlayResult = null;
    target.ivMatchPlaySet = null;
    target.ivHeaderBgB = null;
    target.ivHeaderBorderB = null;
    target.ivHeaderB = null;
    target.tvNickNameB = null;
    target.tvDanB = null;
    target.llTimeB = null;
    target.tvGameLengthB = null;
    target.tvGameSecondsNumberB = null;
    target.tvGameSecondsLengthB = null;
    target.tvGameStatus = null;
    target.tvGameStepCount = null;
    target.tvLetNumber = null;
    target.tvNickNameW = null;
    target.tvDanW = null;
    target.llTimeW = null;
    target.tvGameLengthW = null;
    target.tvGameSecondsNumberW = null;
    target.tvGameSecondsLengthW = null;
    target.ivHeaderBgW = null;
    target.ivHeaderBorderW = null;
    target.ivHeaderW = null;
    target.tvBOnOffLine = null;
    target.tvWOnOffLine = null;
    target.mTileView = null;
    target.commentListView = null;
    target.llBottomCommentShow = null;
    target.etComment = null;
    target.llAllTabShow = null;
    target.llTabOne = null;
    target.llTabTwo = null;
    target.llTabThree = null;
    target.rlSet = null;
    // The CheckBox and ivMatchPlaySet fields are nulled, but their views still hold listeners
    // until the block below. That is why the binder kept its own references to them.
    target.cbMarkOnOff = null;
    target.cbLaziOnOff = null;
    target.cbSecondsOnOff = null;
    target.cbTwoOnOff = null;
    target.cbClOnOff = null;
    target.rlDrawDianmuShow = null;
    target.tvDrawDianmuTitle = null;
    target.tvDrawDianmuCountdown = null;
    target.rlDrawDianmuAwaitShow = null;
    target.tvAwaitCountdown = null;
    target.btnDrawDianmuRefuse = null;
    target.btnDrawDianmuAgree = null;
    target.rlCountDown = null;
    target.tvCountDownDay = null;
    target.tvCountDownHour = null;
    target.tvCountDownMin = null;
    target.tvCountDownSecond = null;

    // Listeners are removed through the binder's own view references, one per clickable view, and
    // each removal is paired with nulling that reference. Setting null removes the listener, so
    // the view no longer holds the captured target.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    // This is the last listener removal. The pairs above match the constructor's bindings one for
    // one, so adding a clickable view means adding a field, a binding and a pair here.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;

    // Cleared last, after every other reference, so the guard at the top of unbind() fires only
    // once everything has been released.
    this.target = null;
  }
}
