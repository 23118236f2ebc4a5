/*
 * Fills TeacherCashOrderListActivity's mSwipeLayout and mListView from the views with ids
 * sl_recharge_log and lv_recharge_log found in source. findRequiredViewAsType throws if either
 * view is missing or has another type, so the layout must contain both. unbind reverses this by
 * nulling the two fields.
 */
package cn.syveza.hoetom.teacher.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherCashOrderListActivity_ViewBinding<T extends TeacherCashOrderListActivity> implements Unbinder {
  protected T target;

  public TeacherCashOrderListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_recharge_log, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_recharge_log, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: the first call clears the fields and drops target, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
