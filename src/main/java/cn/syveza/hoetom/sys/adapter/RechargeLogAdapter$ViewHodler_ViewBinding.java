/*
 * Fills the three text views of one recharge row holder from the row view, and on unbind clears
 * them and its target. Each lookup is required, and unbinding twice throws.
 */
package cn.syveza.hoetom.sys.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Fills the row holder's three text views; each id must exist in the row layout.
 */
public class RechargeLogAdapter$ViewHodler_ViewBinding<T extends RechargeLogAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public RechargeLogAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each of these three lookups throws if its id is missing from the row or is not a TextView,
    // so the row layout must hold all three.
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvMoney'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tvTime'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tvTime = null;
    target.tvStatus = null;

    // Dropping the target last is what makes any later unbind call fail at the check above.
    this.target = null;
  }
}
