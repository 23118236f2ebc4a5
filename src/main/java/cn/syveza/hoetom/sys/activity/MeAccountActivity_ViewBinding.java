/*
 * Binds MeAccountActivity's balance TextView into its field and attaches a debounced click
 * listener to three rows, each forwarding to target.onClick, which picks the action by view id.
 * The rows have no field in the activity, so the binding keeps them itself and unbind uses them to
 * remove the listeners. unbind clears target, and any call after the first throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MeAccountActivity_ViewBinding<T extends MeAccountActivity> implements Unbinder {
  protected T target;

  /**
   * These row views are referenced only here and are kept so unbind can detach their listeners.
   */
  private View rlRechargeAccountView;

  private View rlRechargeRecordAccountView;

  private View rlConsumptionRecordAccountView;

  public MeAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The balance view uses the id tv_balance_recharge_account, and the lookup fails at once if
    // that view is missing or is not a TextView.
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance_recharge_account, "field 'tvBalance'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_recharge_account, "method 'onClick'");
    rlRechargeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_recharge_record_account, "method 'onClick'");
    rlRechargeRecordAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_consumption_record_account, "method 'onClick'");
    rlConsumptionRecordAccountView = view;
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
    // A null target shows unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvBalance = null;

    // Removing each listener drops its reference to the activity before the view reference itself
    // is released.
    rlRechargeAccountView.setOnClickListener(null);
    rlRechargeAccountView = null;
    rlRechargeRecordAccountView.setOnClickListener(null);
    rlRechargeRecordAccountView = null;
    rlConsumptionRecordAccountView.setOnClickListener(null);
    rlConsumptionRecordAccountView = null;

    this.target = null;
  }
}
