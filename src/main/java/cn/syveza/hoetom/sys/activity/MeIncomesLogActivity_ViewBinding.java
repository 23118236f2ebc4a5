/*
 * Stores the refresh layout and the list view found by id in the source on the activity and clears
 * both on unbind, which throws if the bindings were already cleared.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeIncomesLogActivity_ViewBinding<T extends MeIncomesLogActivity> implements Unbinder {
  protected T target;

  public MeIncomesLogActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups use the same recharge-log ids as the cash order log binding.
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
