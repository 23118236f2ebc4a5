/*
 * Assigns ManualActivity's mSwipeLayout and mListView from the layout ids sl_sport_list_page and
 * lv_sport_list, and unbind sets them back to null.
 */
package cn.syveza.hoetom.manual.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManualActivity_ViewBinding<T extends ManualActivity> implements Unbinder {
  protected T target;

  public ManualActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups, so a missing view or a view of the wrong type makes binding
    // fail; the layout must contain both ids.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_sport_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_sport_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
