/*
 * Binds the no-bidding detail activity's view fields and click handlers to views looked up in
 * source, then releases them on unbind. The constructor resolves each view by id through the
 * Finder and assigns typed fields on target. For the ten clickable views it installs a
 * DebouncingOnClickListener that forwards to target.onClick, and keeps each of those views in a
 * private field. unbind is meant to run once after construction: it nulls the target's fields,
 * detaches every stored listener and drops target, so a second call throws.
 */
package cn.syveza.hoetom.game.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

public class GameNoBiddingDetailActivity_ViewBinding<T extends GameNoBiddingDetailActivity> implements Unbinder {
  /**
   * The activity being filled; it is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Holds the tv_btn view only so unbind can remove its listener; the fields below do the same for
   * each other clickable view.
   */
  private View view2131297225;

  private View view2131297228;

  private View view2131296566;

  private View view2131296567;

  private View view2131296653;

  private View view2131296538;

  private View view2131296360;

  private View view2131296359;

  private View view2131296337;

  private View view2131296336;

  /**
   * The required lookups fail with an exception, carrying the description string, when a view is
   * absent. Every field and listener here is therefore non-null once construction succeeds.
   */
  public GameNoBiddingDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", NoScrollListview.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'imgHead'", ImageView.class);
    // Scratch reference reused for each clickable view, because both the field cast and the
    // listener need the same instance.
    View view;
    // Views that have both a field and a click method are found untyped first. castView then
    // checks the type, and the same object receives the listener.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.tv_btn, "field 'btn'", TextView.class);
    view2131297225 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. Every handler goes to
    // the single target.onClick, which must tell the views apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvstartTime = finder.findRequiredViewAsType(source, R.id.tv_game_time, "field 'tvstartTime'", TextView.class);
    target.tvGuideNum = finder.findRequiredViewAsType(source, R.id.tv_game_number, "field 'tvGuideNum'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvName'", TextView.class);
    target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvDan'", TextView.class);
    target.tvCostLabel = finder.findRequiredViewAsType(source, R.id.tv_game_cost_1, "field 'tvCostLabel'", TextView.class);
    target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_game_cost, "field 'tvCost'", TextView.class);
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.rlReservation = finder.findRequiredViewAsType(source, R.id.rl_reservation, "field 'rlReservation'", RelativeLayout.class);
    target.tvGameLetNumber = finder.findRequiredViewAsType(source, R.id.tv_game_let_number, "field 'tvGameLetNumber'", TextView.class);
    target.rlClose = finder.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_close_reason_1, "field 'ivCloseReason1' and method 'onClick'");
    target.ivCloseReason1 = finder.castView(view, R.id.iv_close_reason_1, "field 'ivCloseReason1'", ImageView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCloseReason1 = finder.findRequiredViewAsType(source, R.id.tv_close_reason_1, "field 'tvCloseReason1'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close_reason_2, "field 'ivCloseReason2' and method 'onClick'");
    target.ivCloseReason2 = finder.castView(view, R.id.iv_close_reason_2, "field 'ivCloseReason2'", ImageView.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCloseReason2 = finder.findRequiredViewAsType(source, R.id.et_close_reason_2, "field 'etCloseReason2'", EditText.class);
    // iv_sub, iv_add and the four reservation and close buttons bind only a click method, with no
    // field on target. The private reference is the only way unbind can reach them.
    view = finder.findRequiredView(source, R.id.iv_sub, "method 'onClick'");
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reservation_ok, "method 'onClick'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reservation_cancel, "method 'onClick'");
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_ok, "method 'onClick'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_cancel, "method 'onClick'");
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings; it is valid only once per instance.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after teardown.
    target.mListView = null;
    target.imgHead = null;
    target.btn = null;
    target.tvCancel = null;
    target.tvstartTime = null;
    target.tvGuideNum = null;
    target.tvName = null;
    target.tvDan = null;
    target.tvCostLabel = null;
    target.tvCost = null;
    target.tvRank = null;
    target.rlReservation = null;
    target.tvGameLetNumber = null;
    target.rlClose = null;
    target.ivCloseReason1 = null;
    target.tvCloseReason1 = null;
    target.ivCloseReason2 = null;
    target.etCloseReason2 = null;

    // All ten stored views were set in the constructor, so each listener can be removed before its
    // reference is dropped.
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
