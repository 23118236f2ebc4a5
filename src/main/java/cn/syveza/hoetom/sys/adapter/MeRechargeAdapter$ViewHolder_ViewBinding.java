/*
 * Sets the layout and text fields of a MeRechargeAdapter.ViewHolder from a row view and nulls them
 * on unbind. The holder is kept so that unbind can clear it exactly once.
 */
package cn.syveza.hoetom.sys.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MeRechargeAdapter$ViewHolder_ViewBinding<T extends MeRechargeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MeRechargeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails, naming the quoted field, when the id is missing or the view has another
    // class.
    target.rlRecharge = finder.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRecharge = null;
    target.tvMoney = null;

    this.target = null;
  }
}
