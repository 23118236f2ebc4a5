/*
 * Finds the three TextViews of a cash order row in the source and stores them on the holder, then
 * clears them again on unbind. Each lookup is required, so a missing id or a view of another type
 * fails while the binding is being built.
 */
package cn.syveza.hoetom.teacher.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class TeacherCashOrderItemAdapter$ViewHodler_ViewBinding<T extends TeacherCashOrderItemAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public TeacherCashOrderItemAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_recharge_money, "field 'tvMoney'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tvTime'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_recharge_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tvTime = null;
    target.tvStatus = null;

    this.target = null;
  }
}
