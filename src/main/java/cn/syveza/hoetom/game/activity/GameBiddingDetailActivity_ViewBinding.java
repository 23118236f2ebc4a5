/*
 * Wires a GameBiddingDetailActivity to its layout. Each view the activity needs is looked up by id
 * and stored in the matching field, and fourteen clickable views get a listener that forwards to
 * the single target.onClick, which must tell them apart by the view's id. The constructor must run
 * once the layout is in place, since every lookup is required and throws when an id is missing.
 * unbind reverses the work, nulling the fields and detaching the listeners, and may be called only
 * once.
 */
package cn.syveza.hoetom.game.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

/**
 * Binds the views of a GameBiddingDetailActivity into its fields and sends every clickable view
 * to target.onClick. unbind() undoes both.
 */
public class GameBiddingDetailActivity_ViewBinding<T extends GameBiddingDetailActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind, which lets unbind tell a first call from a repeated one.
   */
  protected T target;

  /**
   * Each view held in these fields got a click listener; the reference lets unbind remove that
   * listener, even from views that have no field in the activity.
   */
  private View view2131296804;

  private View view2131296839;

  private View view2131297506;

  private View view2131296432;

  private View view2131296644;

  private View view2131296895;

  private View view2131296382;

  private View view2131297160;

  private View view2131296920;

  private View view2131296721;

  private View view2131297473;

  private View view2131296633;

  private View view2131296872;

  private View view2131296939;

  /**
   * target is final so the click listeners can capture it; through them the views keep the
   * activity reachable until unbind detaches them.
   */
  public GameBiddingDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup fails if the view with this id is not a NoScrollListview.
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mListView'", NoScrollListview.class);
    target.imgHead = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'imgHead'", ImageView.class);
    // Looked up as a plain View first, so the same object can be cast into the field and also
    // given the listener; the text names both uses in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_btn, "field 'btn' and method 'onClick'");
    // castView checks the type and throws if the view with this id is not a TextView.
    target.btn = finder.castView(view, R.id.tv_btn, "field 'btn'", TextView.class);
    view2131296804 = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so onClick can switch on its id; every listener here does
        // the same.
        target.onClick(p0);
      }
    });
    // The cancel text is both a field and a click source, handled by the same onClick.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Labels without a click handler only need their fields filled.
    target.tvstartTime = finder.findRequiredViewAsType(source, R.id.tv_game_time, "field 'tvstartTime'", TextView.class);
    target.tvGuideNum = finder.findRequiredViewAsType(source, R.id.tv_game_number, "field 'tvGuideNum'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvName'", TextView.class);
    target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvDan'", TextView.class);
    target.tvCostLabel = finder.findRequiredViewAsType(source, R.id.tv_game_cost_1, "field 'tvCostLabel'", TextView.class);
    target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_game_cost, "field 'tvCost'", TextView.class);
    target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // The reservation, close and add-money panels are held as fields; their ok and cancel buttons
    // are bound further down.
    target.rlReservation = finder.findRequiredViewAsType(source, R.id.rl_reservation, "field 'rlReservation'", RelativeLayout.class);
    target.tvGameLetNumber = finder.findRequiredViewAsType(source, R.id.tv_game_let_number, "field 'tvGameLetNumber'", TextView.class);
    target.rlClose = finder.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
    // Both close-reason icons are needed twice, as fields and as click sources.
    view = finder.findRequiredView(source, R.id.iv_close_reason_1, "field 'ivCloseReason1' and method 'onClick'");
    target.ivCloseReason1 = finder.castView(view, R.id.iv_close_reason_1, "field 'ivCloseReason1'", ImageView.class);
    view2131297506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCloseReason1 = finder.findRequiredViewAsType(source, R.id.tv_close_reason_1, "field 'tvCloseReason1'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close_reason_2, "field 'ivCloseReason2' and method 'onClick'");
    target.ivCloseReason2 = finder.castView(view, R.id.iv_close_reason_2, "field 'ivCloseReason2'", ImageView.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCloseReason2 = finder.findRequiredViewAsType(source, R.id.et_close_reason_2, "field 'etCloseReason2'", EditText.class);
    target.rlAddMoney = finder.findRequiredViewAsType(source, R.id.rl_add_money, "field 'rlAddMoney'", RelativeLayout.class);
    target.tvAddMoneyTitle = finder.findRequiredViewAsType(source, R.id.tv_add_money_title, "field 'tvAddMoneyTitle'", TextView.class);
    target.etAddMoney = finder.findRequiredViewAsType(source, R.id.et_add_money, "field 'etAddMoney'", EditText.class);
    // The countdown row and its day, hour, minute and second labels are bound as separate fields.
    target.llCountDown = finder.findRequiredViewAsType(source, R.id.ll_count_down, "field 'llCountDown'", LinearLayout.class);
    // No cast: the field takes the plain View that findRequiredView returns.
    target.viewCountDown = finder.findRequiredView(source, R.id.view_count_down, "field 'viewCountDown'");
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // From here on the views only need a click handler, so none is stored in the activity, and the
    // saved reference is the only way unbind can reach them.
    view = finder.findRequiredView(source, R.id.iv_sub, "method 'onClick'");
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ok and cancel buttons of each panel all reach the same onClick, which has to tell them
    // apart by id.
    view = finder.findRequiredView(source, R.id.btn_reservation_ok, "method 'onClick'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reservation_cancel, "method 'onClick'");
    view2131297160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_ok, "method 'onClick'");
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_cancel, "method 'onClick'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_money_ok, "method 'onClick'");
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_money_cancel, "method 'onClick'");
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These add-money plus and minus icons have ids of their own, separate from iv_add and iv_sub
    // above, so onClick sees them as different views.
    view = finder.findRequiredView(source, R.id.iv_add_money_add, "method 'onClick'");
    view2131296872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add_money_sub, "method 'onClick'");
    view2131296939 = view;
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
    // A second unbind throws here, since target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity holding on to its views once unbound.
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
    target.rlAddMoney = null;
    target.tvAddMoneyTitle = null;
    target.etAddMoney = null;
    target.llCountDown = null;
    target.viewCountDown = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSecond = null;

    // Listeners are detached through the saved references; without this the views would keep
    // pointing at the activity through their listeners.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131297506.setOnClickListener(null);
    view2131297506 = null;
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296872.setOnClickListener(null);
    view2131296872 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;

    // Marks this binding as used up, which the check at the top of unbind relies on.
    this.target = null;
  }
}
