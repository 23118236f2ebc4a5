/*
 * Assigns the recharge log screen's refresh layout and list view to a MeRechargeLogActivity,
 * looking each one up in source as a required view of the stated type. unbind nulls both fields
 * and drops the target, and a second call throws IllegalStateException.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeRechargeLogActivity_ViewBinding<T extends MeRechargeLogActivity> implements Unbinder {
  protected T target;

  public MeRechargeLogActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_recharge_log, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_recharge_log, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
