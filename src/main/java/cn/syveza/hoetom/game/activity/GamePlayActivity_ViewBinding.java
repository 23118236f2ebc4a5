/*
 * Connects the views of the game-play screen to fields on a GamePlayActivity and routes their
 * clicks into that activity's single onClick(View) method, using ButterKnife's Unbinder, Finder
 * and DebouncingOnClickListener. The constructor looks up every view by id in one pass, stores it
 * on the activity, and attaches a listener to the clickable ones. It also keeps its own reference
 * to each view that got a listener. unbind() reverses this: it nulls the activity's fields,
 * detaches every listener, and then clears the target. unbind() may run only once after
 * construction; a second call throws.
 */
package cn.syveza.hoetom.game.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.utils.record.AudioRecorderButton;
import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets a subclass of GamePlayActivity be bound. The fields it needs must be
 * visible from this package, because the binding writes them directly.
 */
public class GamePlayActivity_ViewBinding<T extends GamePlayActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind() finishes, and that
   * null/non-null state is how unbind() tells whether it has already run.
   */
  protected T target;

  /**
   * Each view fieldview… holds one view that received a click listener, 39 in all. Only these are
   * kept here, so unbind() can detach the listeners without another lookup. For 23 of them this is
   * the only reference the binding stores, because the activity has no field for them.
   */
  private View view2131296614;

  private View view2131296615;

  private View view2131296380;

  private View view2131296385;

  private View view2131296378;

  private View view2131296570;

  private View view2131296545;

  private View view2131296636;

  private View view2131296634;

  private View view2131296660;

  private View view2131296659;

  private View view2131296635;

  private View view2131296556;

  private View view2131296342;

  private View view2131296950;

  private View view2131296338;

  private View view2131296983;

  private View view2131296341;

  private View view2131296586;

  private View view2131296587;

  private View view2131296339;

  private View view2131296667;

  private View view2131296668;

  private View view2131296666;

  private View view2131296664;

  private View view2131296665;

  private View view2131296663;

  private View view2131297327;

  private View view2131297284;

  private View view2131297285;

  private View view2131296662;

  private View view2131296605;

  private View view2131297347;

  private View view2131296577;

  private View view2131296638;

  private View view2131297209;

  private View view2131296948;

  private View view2131296407;

  private View view2131296406;

  /**
   * Finder hides what kind of object source is, so the same lookups run against whatever container
   * holds the inflated layout. Every id is required: a missing id fails the lookup and
   * construction stops with the target only partly bound. So the layout must already be in place
   * before this runs.
   */
  public GamePlayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One scratch variable is reused for every clickable view. Each value must be copied into its
    // own field before the next lookup overwrites it.
    View view;
    // Views bound with findRequiredViewAsType and no listener are only stored on the activity.
    // Clicks on them are not routed to onClick by this class.
    target.rlSet = finder.findRequiredViewAsType(source, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    // The description string is used only in the error message when the id is missing. It names
    // both the field and the method so the failure points at the right binding.
    view = finder.findRequiredView(source, R.id.iv_mark_off, "field 'ivMarkOff' and method 'onClick'");
    // castView checks the already-found view against ImageView before it is assigned. A layout
    // that used a different widget for this id would fail here, not later on first use.
    target.ivMarkOff = finder.castView(view, R.id.iv_mark_off, "field 'ivMarkOff'", ImageView.class);
    // The view is kept here as well as on the activity, so unbind() can remove the listener even
    // after the activity's field has been nulled.
    view2131296614 = view;
    // DebouncingOnClickListener calls doClick only when the library's click flag is enabled. That
    // flag is shared by all such listeners and re-enabled on the next main-thread message. So two
    // taps on different controls within the same frame call onClick once, for the first tap only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the constructor's final target parameter, not this.target. Clearing the
        // field in unbind() therefore does not release the activity from the view; only removing
        // the listener does.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mark_on, "field 'ivMarkOn' and method 'onClick'");
    target.ivMarkOn = finder.castView(view, R.id.iv_mark_on, "field 'ivMarkOn'", ImageView.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For a CheckBox, Android toggles the checked state before the click listener runs. onClick
    // therefore sees the new state. A click dropped by the debounce still toggles the box but
    // never reaches onClick.
    view = finder.findRequiredView(source, R.id.cb_lazi_on_off, "field 'cbLaziOnOff' and method 'onClick'");
    target.cbLaziOnOff = finder.castView(view, R.id.cb_lazi_on_off, "field 'cbLaziOnOff'", CheckBox.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other three checkboxes above and below it, this one gets no listener. Its checked
    // state changes without onClick being told.
    target.cbSecondsOnOff = finder.findRequiredViewAsType(source, R.id.cb_seconds_on_off, "field 'cbSecondsOnOff'", CheckBox.class);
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
    // From here through mTileView, the views are display-only fields for the two players' panels
    // and the game status. They are grouped by the B and W suffixes, and none of them is clickable
    // through this binding.
    target.tvGamePlayResult = finder.findRequiredViewAsType(source, R.id.tv_game_play_result, "field 'tvGamePlayResult'", TextView.class);
    target.ivHeaderBgB = finder.findRequiredViewAsType(source, R.id.iv_header_bg_b, "field 'ivHeaderBgB'", ImageView.class);
    target.ivHeaderBorderB = finder.findRequiredViewAsType(source, R.id.iv_header_border_b, "field 'ivHeaderBorderB'", ImageView.class);
    target.ivHeaderB = finder.findRequiredViewAsType(source, R.id.iv_header_b, "field 'ivHeaderB'", ImageView.class);
    target.ivGamePlayB = finder.findRequiredViewAsType(source, R.id.iv_game_play_b, "field 'ivGamePlayB'", ImageView.class);
    target.tvNickNameB = finder.findRequiredViewAsType(source, R.id.tv_nick_name_b, "field 'tvNickNameB'", TextView.class);
    target.tvDanB = finder.findRequiredViewAsType(source, R.id.tv_dan_b, "field 'tvDanB'", TextView.class);
    target.llTimeB = finder.findRequiredViewAsType(source, R.id.ll_time_b, "field 'llTimeB'", LinearLayout.class);
    target.tvGameLengthB = finder.findRequiredViewAsType(source, R.id.tv_game_length_b, "field 'tvGameLengthB'", TextView.class);
    target.tvGameSecondsNumberB = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_number_b, "field 'tvGameSecondsNumberB'", TextView.class);
    target.tvGameSecondsLengthB = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_length_b, "field 'tvGameSecondsLengthB'", TextView.class);
    target.tvGameStatus = finder.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.tvGameStepCount = finder.findRequiredViewAsType(source, R.id.tv_game_step_count, "field 'tvGameStepCount'", TextView.class);
    target.tvLetNumber = finder.findRequiredViewAsType(source, R.id.tv_game_let_number, "field 'tvLetNumber'", TextView.class);
    target.tvNickNameW = finder.findRequiredViewAsType(source, R.id.tv_nick_name_w, "field 'tvNickNameW'", TextView.class);
    target.tvDanW = finder.findRequiredViewAsType(source, R.id.tv_dan_w, "field 'tvDanW'", TextView.class);
    target.llTimeW = finder.findRequiredViewAsType(source, R.id.ll_time_w, "field 'llTimeW'", LinearLayout.class);
    target.tvGameLengthW = finder.findRequiredViewAsType(source, R.id.tv_game_length_w, "field 'tvGameLengthW'", TextView.class);
    target.tvGameSecondsNumberW = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_number_w, "field 'tvGameSecondsNumberW'", TextView.class);
    target.tvGameSecondsLengthW = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_length_w, "field 'tvGameSecondsLengthW'", TextView.class);
    target.ivHeaderBgW = finder.findRequiredViewAsType(source, R.id.iv_header_bg_w, "field 'ivHeaderBgW'", ImageView.class);
    target.ivHeaderBorderW = finder.findRequiredViewAsType(source, R.id.iv_header_border_w, "field 'ivHeaderBorderW'", ImageView.class);
    target.ivHeaderW = finder.findRequiredViewAsType(source, R.id.iv_header_w, "field 'ivHeaderW'", ImageView.class);
    target.ivGamePlayW = finder.findRequiredViewAsType(source, R.id.iv_game_play_w, "field 'ivGamePlayW'", ImageView.class);
    // TileView is a custom view from the common views package. It is bound only by type here, and
    // no click routing is set up for it.
    target.mTileView = finder.findRequiredViewAsType(source, R.id.tileView, "field 'mTileView'", TileView.class);
    target.gvStudentsList = finder.findRequiredViewAsType(source, R.id.gv_students_list, "field 'gvStudentsList'", GridView.class);
    // The comment and audio icons both store a field and route clicks. This lets the activity
    // change their appearance and also react to taps on them.
    view = finder.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onClick'");
    target.ivComment = finder.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The new-message indicator is display-only. Only the comment icon beside it forwards taps.
    target.ivCommentNewMsg = finder.findRequiredViewAsType(source, R.id.iv_comment_new_message, "field 'ivCommentNewMsg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_audio, "field 'ivAudio' and method 'onClick'");
    target.ivAudio = finder.castView(view, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab containers are stored for showing and hiding. Note there is no llTabThree lookup
    // among them.
    target.llTab = finder.findRequiredViewAsType(source, R.id.playchess_bottom_ll_tab, "field 'llTab'", LinearLayout.class);
    target.llTabOne = finder.findRequiredViewAsType(source, R.id.playchess_bottom_ll_tab_one, "field 'llTabOne'", LinearLayout.class);
    target.llTabTwo = finder.findRequiredViewAsType(source, R.id.playchess_bottom_ll_tab_two, "field 'llTabTwo'", LinearLayout.class);
    target.llTabFour = finder.findRequiredViewAsType(source, R.id.playchess_bottom_ll_tab_four, "field 'llTabFour'", LinearLayout.class);
    // The field name starts with tv, but the cast and stored type is ImageView. Whatever type the
    // activity declares for this field must accept an ImageView, or this assignment will not
    // compile.
    view = finder.findRequiredView(source, R.id.iv_replay_start, "field 'tvStartReplay' and method 'onClick'");
    target.tvStartReplay = finder.castView(view, R.id.iv_replay_start, "field 'tvStartReplay'", ImageView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_replay_apply, "field 'tvStepApplyReplay' and method 'onClick'");
    target.tvStepApplyReplay = finder.castView(view, R.id.iv_replay_apply, "field 'tvStepApplyReplay'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The try-start, try-end, replay-end and branch icons follow the same pattern as the replay
    // controls. Each is stored on the activity and also forwards clicks.
    view = finder.findRequiredView(source, R.id.iv_try_start, "field 'tvStartTry' and method 'onClick'");
    target.tvStartTry = finder.castView(view, R.id.iv_try_start, "field 'tvStartTry'", ImageView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_try_end, "field 'tvEndTry' and method 'onClick'");
    target.tvEndTry = finder.castView(view, R.id.iv_try_end, "field 'tvEndTry'", ImageView.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_replay_end, "field 'tvendRePlay' and method 'onClick'");
    target.tvendRePlay = finder.castView(view, R.id.iv_replay_end, "field 'tvendRePlay'", ImageView.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_branch, "field 'tvGuideBranch' and method 'onClick'");
    target.tvGuideBranch = finder.castView(view, R.id.iv_branch, "field 'tvGuideBranch'", ImageView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The countdown container and its four time fields are display-only. Of the countdown
    // controls, only the start and back buttons shown below forward clicks.
    target.rlCountDown = finder.findRequiredViewAsType(source, R.id.rl_count_down, "field 'rlCountDown'", RelativeLayout.class);
    target.tvCountDownDay = finder.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountDownDay'", TextView.class);
    target.tvCountDownHour = finder.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountDownHour'", TextView.class);
    target.tvCountDownMin = finder.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'tvCountDownMin'", TextView.class);
    target.tvCountDownSecond = finder.findRequiredViewAsType(source, R.id.tv_countdown_second, "field 'tvCountDownSecond'", TextView.class);
    // The start button is kept both as a field and as a listener view. This lets the activity
    // change its state while still receiving its taps.
    view = finder.findRequiredView(source, R.id.btn_count_down_start, "field 'btnCountDownStart' and method 'onClick'");
    target.btnCountDownStart = finder.castView(view, R.id.btn_count_down_start, "field 'btnCountDownStart'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two dialog panels are bound as fields only. The refuse and agree buttons get no listener
    // here, so any click handling for them must be attached elsewhere.
    target.rlDialog1 = finder.findRequiredViewAsType(source, R.id.rl_play_game_dialog_1, "field 'rlDialog1'", RelativeLayout.class);
    target.tvDialogTitle1 = finder.findRequiredViewAsType(source, R.id.tv_dialog_title_1, "field 'tvDialogTitle1'", TextView.class);
    target.tvDialogCountDown1 = finder.findRequiredViewAsType(source, R.id.tv_dialog_countdown_1, "field 'tvDialogCountDown1'", TextView.class);
    target.btnDialogRefuse = finder.findRequiredViewAsType(source, R.id.btn_dialog_refuse, "field 'btnDialogRefuse'", Button.class);
    target.btnDialogAgree = finder.findRequiredViewAsType(source, R.id.btn_dialog_agree, "field 'btnDialogAgree'", Button.class);
    target.rlDialog2 = finder.findRequiredViewAsType(source, R.id.rl_play_game_dialog_2, "field 'rlDialog2'", RelativeLayout.class);
    target.tvDialogCountDown2 = finder.findRequiredViewAsType(source, R.id.tv_dialog_countdown_2, "field 'tvDialogCountDown2'", TextView.class);
    target.tvDialogTitle2 = finder.findRequiredViewAsType(source, R.id.tv_dialog_title_2, "field 'tvDialogTitle2'", TextView.class);
    target.gridViewListBranch = finder.findRequiredViewAsType(source, R.id.gridview_list_branch, "field 'gridViewListBranch'", GridView.class);
    target.rlBranch = finder.findRequiredViewAsType(source, R.id.rl_play_game_branch, "field 'rlBranch'", RelativeLayout.class);
    target.rlComment = finder.findRequiredViewAsType(source, R.id.rl_play_game_comment, "field 'rlComment'", RelativeLayout.class);
    // SmartRefreshLayout wraps the comment list. Any refresh or load-more callbacks for it are not
    // set up by this binding.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.comment_listview_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.comment_listview, "field 'mListView'", ListView.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.comment_ed, "field 'mEditText'", EditText.class);
    target.rlConmmentText = finder.findRequiredViewAsType(source, R.id.comment_rl_text, "field 'rlConmmentText'", RelativeLayout.class);
    target.rlConmmentAudio = finder.findRequiredViewAsType(source, R.id.comment_rl_audio, "field 'rlConmmentAudio'", RelativeLayout.class);
    // The send control is a TextView with a click listener. Tapping it reaches the same onClick as
    // every other control, with this view as the argument.
    view = finder.findRequiredView(source, R.id.play_game_tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.play_game_tv_send, "field 'tvSend'", TextView.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentCount = finder.findRequiredViewAsType(source, R.id.play_game_tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // The collection save button is bound both as a field and as a clickable control.
    view = finder.findRequiredView(source, R.id.btn_collection_save, "field 'btnCollectionSave' and method 'onClick'");
    target.btnCollectionSave = finder.castView(view, R.id.btn_collection_save, "field 'btnCollectionSave'", Button.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The audio recorder button is stored as a field only. Its recording interaction is not routed
    // through onClick by this binding.
    target.mAudioRecorderButton = finder.findRequiredViewAsType(source, R.id.comment_recorder_addButton, "field 'mAudioRecorderButton'", AudioRecorderButton.class);
    // From here to the end of the constructor, each lookup describes only method 'onClick'. These
    // 23 views are not assigned to the activity, and the field in this class is the only stored
    // reference.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131296983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All 39 listeners call the same onClick with the clicked view. The view passed in is
    // therefore the only thing the activity has to tell which control fired.
    view = finder.findRequiredView(source, R.id.btn_count_down_back, "method 'onClick'");
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_game_play_set, "method 'onClick'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_game_play_share, "method 'onClick'");
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_common_dialog_cancel, "method 'onClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six up/down controls are bound in the order start, ten, one, down-one, down-ten, end.
    // The order has no effect, because each lookup and listener is independent.
    view = finder.findRequiredView(source, R.id.iv_up_down_up_start, "method 'onClick'");
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_up_ten, "method 'onClick'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_up_one, "method 'onClick'");
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_one, "method 'onClick'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_ten, "method 'onClick'");
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_up_down_down_end, "method 'onClick'");
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The give-up, apply and draw text controls route taps to onClick. None of them is kept as an
    // activity field.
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
    // The four direction controls, up, left, down and right, are bound with the lazi-ok control
    // placed between left and down. Each one forwards clicks only.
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
    view = finder.findRequiredView(source, R.id.iv_down, "method 'onClick'");
    view2131296577 = view;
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
    // The back-to-main-game control is bound here. As with the other listener-only views, this
    // class keeps the only reference to it.
    view = finder.findRequiredView(source, R.id.tv_back_main_game, "method 'onClick'");
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close control for the comment panel forwards its taps to onClick. It is not stored on
    // the activity.
    view = finder.findRequiredView(source, R.id.play_game_image_comment_close, "method 'onClick'");
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text and audio switch icons for the comment input each get their own listener. The
    // activity is expected to show comment_rl_text or comment_rl_audio accordingly.
    view = finder.findRequiredView(source, R.id.comment_img_go_text, "method 'onClick'");
    view2131296407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_img_go_audio, "method 'onClick'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind() must follow a successful constructor call, because it dereferences all 39 listener
   * fields without null checks. If construction failed partway, any of those fields left null
   * would throw here.
   */
  @Override
  public void unbind() {
    // A local copy is used for the field clearing. this.target stays set until the final step, so
    // a throw partway through leaves the binding looking not yet cleared.
    T target = this.target;
    // A second call finds this.target already null and throws IllegalStateException. Callers must
    // therefore unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 72 activity fields that the constructor assigned are cleared. This includes the 16 that
    // also got listeners. Afterwards, activity code that touches these fields will see null.
    target.rlSet = null;
    target.ivMarkOff = null;
    target.ivMarkOn = null;
    target.cbLaziOnOff = null;
    target.cbSecondsOnOff = null;
    target.cbTwoOnOff = null;
    target.cbClOnOff = null;
    target.tvGamePlayResult = null;
    target.ivHeaderBgB = null;
    target.ivHeaderBorderB = null;
    target.ivHeaderB = null;
    target.ivGamePlayB = null;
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
    target.ivGamePlayW = null;
    target.mTileView = null;
    target.gvStudentsList = null;
    target.ivComment = null;
    target.ivCommentNewMsg = null;
    target.ivAudio = null;
    target.llTab = null;
    target.llTabOne = null;
    target.llTabTwo = null;
    target.llTabFour = null;
    target.tvStartReplay = null;
    target.tvStepApplyReplay = null;
    target.tvStartTry = null;
    target.tvEndTry = null;
    target.tvendRePlay = null;
    target.tvGuideBranch = null;
    target.rlCountDown = null;
    target.tvCountDownDay = null;
    target.tvCountDownHour = null;
    target.tvCountDownMin = null;
    target.tvCountDownSecond = null;
    target.btnCountDownStart = null;
    target.rlDialog1 = null;
    target.tvDialogTitle1 = null;
    target.tvDialogCountDown1 = null;
    target.btnDialogRefuse = null;
    target.btnDialogAgree = null;
    target.rlDialog2 = null;
    target.tvDialogCountDown2 = null;
    target.tvDialogTitle2 = null;
    target.gridViewListBranch = null;
    target.rlBranch = null;
    target.rlComment = null;
    target.mSwipeLayout = null;
    target.mListView = null;
    target.mEditText = null;
    target.rlConmmentText = null;
    target.rlConmmentAudio = null;
    target.tvSend = null;
    target.tvCommentCount = null;
    target.btnCollectionSave = null;
    target.mAudioRecorderButton = null;

    // Setting each listener to null removes the anonymous object that holds the activity. Without
    // this step, a view that outlives the activity would keep it reachable. The field is then
    // dropped so this object no longer holds the view either.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131297285.setOnClickListener(null);
    view2131297285 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296407.setOnClickListener(null);
    view2131296407 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;

    // Clearing the target last is what makes the check at the top of unbind() reject any later
    // call.
    this.target = null;
  }
}
