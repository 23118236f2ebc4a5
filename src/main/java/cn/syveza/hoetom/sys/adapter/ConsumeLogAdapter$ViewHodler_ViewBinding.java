/*
 * Binds the type, amount, time and content text views of a ConsumeLogAdapter row holder, and
 * unbind sets them back to null. Each lookup is required, so the row layout must contain all four
 * ids. target is cleared last in unbind, so a second call throws instead of clearing the fields
 * again.
 */
package cn.syveza.hoetom.sys.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class ConsumeLogAdapter$ViewHodler_ViewBinding<T extends ConsumeLogAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public ConsumeLogAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvConsumeType = finder.findRequiredViewAsType(source, R.id.tv_consume_type, "field 'tvConsumeType'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_consume_money, "field 'tvMoney'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_consume_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_consume_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvConsumeType = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvContent = null;

    this.target = null;
  }
}
