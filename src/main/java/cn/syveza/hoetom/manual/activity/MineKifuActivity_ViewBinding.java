/*
 * On construction, finds MineKifuActivity's refresh layout and list by id in source and assigns
 * them to its fields; unbind sets both fields and its own target to null.
 */
package cn.syveza.hoetom.manual.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineKifuActivity_ViewBinding<T extends MineKifuActivity> implements Unbinder {
  protected T target;

  public MineKifuActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_sport_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_sport_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
