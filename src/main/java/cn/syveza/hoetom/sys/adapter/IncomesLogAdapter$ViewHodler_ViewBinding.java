/*
 * Fills the three TextView fields of an IncomesLogAdapter.ViewHodler from a row view and sets them
 * back to null on unbind. The binding keeps the holder so that unbind can reach it and can tell
 * whether it has already run.
 */
package cn.syveza.hoetom.sys.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class IncomesLogAdapter$ViewHodler_ViewBinding<T extends IncomesLogAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public IncomesLogAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView, and it puts
    // the quoted field name in the failure message.
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvMoney'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tvTime'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tvTime = null;
    target.tvStatus = null;

    this.target = null;
  }
}
