/*
 * Holds the view lookups for the reward adapter's ViewHolder. The constructor fills rlRecharge and
 * tvMoney from the source, and unbind clears them again.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class YyktPlayRewardAdapter$ViewHolder_ViewBinding<T extends YyktPlayRewardAdapter.ViewHolder> implements Unbinder {

  protected T target;

  public YyktPlayRewardAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is of another type; the quoted
    // field name goes into that error message.
    target.rlRecharge = finder.findRequiredViewAsType(source, R.id.rl_recharge, "field 'rlRecharge'", RelativeLayout.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlRecharge = null;
    target.tvMoney = null;

    // Because target is cleared here, a second unbind fails at the check above instead of passing
    // silently.
    this.target = null;
  }
}
