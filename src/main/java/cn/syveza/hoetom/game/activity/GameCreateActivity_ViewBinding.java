/*
 * Wires the game-creation screen's views into a GameCreateActivity and sends clicks on twelve
 * views to its single onClick(View), which must tell them apart by id. The constructor looks up
 * every view in source through the Finder. Views that back fields are assigned to the target, and
 * each click-bound view is also kept in a private field. unbind later uses those private fields to
 * detach the listeners, then nulls the target's fields. unbind can run only once, because a second
 * call finds target null and throws.
 */
package cn.syveza.hoetom.game.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Generic in T so a subclass of GameCreateActivity can reuse these bindings; T must expose the
 * fields and onClick assigned here to this package.
 */
public class GameCreateActivity_ViewBinding<T extends GameCreateActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each of the twelve private View fields holds a view that got a listener, so unbind can remove
   * it. Four of them (this one and the number, student and let-number rows) are the same objects
   * also stored on the target.
   */
  private View rlGameBiddingStatusView;

  private View rlGameNumberView;

  private View rlGameStudentView;

  private View rlLetNumberView;

  private View llNoStudentView;

  private View llStudentView;

  private View rlGameLengthView;

  private View rlGameSecondsLengthView;

  private View tvGameSecondsNumberLabelView;

  private View rlGameCostView;

  private View rlGameTimeView;

  private View tvBtnOkView;

  /**
   * Every lookup is required: findRequiredView throws IllegalStateException when the id is absent
   * from source, and the quoted description names the field or method in that message. A view
   * removed from the layout therefore fails at bind time rather than later as a null.
   */
  public GameCreateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for each click-bound view, so the view can be stored and given a
    // listener before the next lookup overwrites it.
    View view;
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    target.etGameName = finder.findRequiredViewAsType(source, R.id.et_game_name, "field 'etGameName'", EditText.class);
    target.tvGameLength = finder.findRequiredViewAsType(source, R.id.tv_game_length, "field 'tvGameLength'", TextView.class);
    target.tvGameSecondsLength = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_length, "field 'tvGameSecondsLength'", TextView.class);
    target.tvGameSecondsNumber = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_number, "field 'tvGameSecondsNumber'", TextView.class);
    target.tvGameLetNumber = finder.findRequiredViewAsType(source, R.id.tv_game_let_number, "field 'tvGameLetNumber'", TextView.class);
    target.viewGameBiddingStatusLine = finder.findRequiredView(source, R.id.view_game_bidding_status, "field 'viewGameBiddingStatusLine'");
    // Looked up as a plain View first so the same object can be cast for the target field and also
    // receive the listener; castView throws if the element is not a RelativeLayout.
    view = finder.findRequiredView(source, R.id.rl_game_bidding_status, "field 'rlGameBiddingStatus' and method 'onClick'");
    target.rlGameBiddingStatus = finder.castView(view, R.id.rl_game_bidding_status, "field 'rlGameBiddingStatus'", RelativeLayout.class);
    rlGameBiddingStatusView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so
    // several taps in quick succession reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGameBiddingStatus = finder.findRequiredViewAsType(source, R.id.tv_game_bidding_status, "field 'tvGameBiddingStatus'", TextView.class);
    target.viewGameNumberLine = finder.findRequiredView(source, R.id.view_game_number, "field 'viewGameNumberLine'");
    view = finder.findRequiredView(source, R.id.rl_game_number, "field 'rlGameNumber' and method 'onClick'");
    target.rlGameNumber = finder.castView(view, R.id.rl_game_number, "field 'rlGameNumber'", RelativeLayout.class);
    rlGameNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGameNumber = finder.findRequiredViewAsType(source, R.id.tv_game_number, "field 'tvGameNumber'", TextView.class);
    target.viewStudentLine = finder.findRequiredView(source, R.id.view_student, "field 'viewStudentLine'");
    view = finder.findRequiredView(source, R.id.rl_game_student, "field 'rlGameStudent' and method 'onClick'");
    target.rlGameStudent = finder.castView(view, R.id.rl_game_student, "field 'rlGameStudent'", RelativeLayout.class);
    rlGameStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGameStudent = finder.findRequiredViewAsType(source, R.id.tv_game_student, "field 'tvGameStudent'", TextView.class);
    target.etGameCost = finder.findRequiredViewAsType(source, R.id.et_game_cost, "field 'etGameCost'", EditText.class);
    target.tvGameTime = finder.findRequiredViewAsType(source, R.id.tv_game_time, "field 'tvGameTime'", TextView.class);
    target.llDesc = finder.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_game_password, "field 'etPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_game_let_number, "field 'rlLetNumber' and method 'onClick'");
    target.rlLetNumber = finder.castView(view, R.id.rl_game_let_number, "field 'rlLetNumber'", RelativeLayout.class);
    rlLetNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are bound only for clicks, so the target gets no field for them and
    // the private field is the only reference kept.
    view = finder.findRequiredView(source, R.id.ll_no_student, "method 'onClick'");
    llNoStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_student, "method 'onClick'");
    llStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_game_length, "method 'onClick'");
    rlGameLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_game_seconds_length, "method 'onClick'");
    rlGameSecondsLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_game_seconds_number_label, "method 'onClick'");
    tvGameSecondsNumberLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_game_cost, "method 'onClick'");
    rlGameCostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_game_time, "method 'onClick'");
    rlGameTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last; like every other click view it calls the same onClick, so the activity must
    // recognise it by R.id.tv_btn_ok.
    view = finder.findRequiredView(source, R.id.tv_btn_ok, "method 'onClick'");
    tvBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind, so a repeat call throws here instead of calling
    // methods on the already-nulled private fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewSelect1 = null;
    target.viewSelect2 = null;
    target.etGameName = null;
    target.tvGameLength = null;
    target.tvGameSecondsLength = null;
    target.tvGameSecondsNumber = null;
    target.tvGameLetNumber = null;
    target.viewGameBiddingStatusLine = null;
    target.rlGameBiddingStatus = null;
    target.tvGameBiddingStatus = null;
    target.viewGameNumberLine = null;
    target.rlGameNumber = null;
    target.tvGameNumber = null;
    target.viewStudentLine = null;
    target.rlGameStudent = null;
    target.tvGameStudent = null;
    target.etGameCost = null;
    target.tvGameTime = null;
    target.llDesc = null;
    target.etPassword = null;
    target.rlLetNumber = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture target.
    rlGameBiddingStatusView.setOnClickListener(null);
    rlGameBiddingStatusView = null;
    rlGameNumberView.setOnClickListener(null);
    rlGameNumberView = null;
    rlGameStudentView.setOnClickListener(null);
    rlGameStudentView = null;
    rlLetNumberView.setOnClickListener(null);
    rlLetNumberView = null;
    llNoStudentView.setOnClickListener(null);
    llNoStudentView = null;
    llStudentView.setOnClickListener(null);
    llStudentView = null;
    rlGameLengthView.setOnClickListener(null);
    rlGameLengthView = null;
    rlGameSecondsLengthView.setOnClickListener(null);
    rlGameSecondsLengthView = null;
    tvGameSecondsNumberLabelView.setOnClickListener(null);
    tvGameSecondsNumberLabelView = null;
    rlGameCostView.setOnClickListener(null);
    rlGameCostView = null;
    rlGameTimeView.setOnClickListener(null);
    rlGameTimeView = null;
    tvBtnOkView.setOnClickListener(null);
    tvBtnOkView = null;

    // Cleared last so the guard at the top fires on any later call.
    this.target = null;
  }
}
