/*
 * Binds MatchKifuListActivity's search view, refresh layout and list view into its fields by id,
 * throwing if any is missing or has another type. unbind nulls those fields and throws if it is
 * called twice. No click listeners are attached here; the activity sets its own listeners.
 */
package cn.syveza.hoetom.dasai.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import scut.carson_ho.searchview.SearchView;

public class MatchKifuListActivity_ViewBinding<T extends MatchKifuListActivity> implements Unbinder {
  protected T target;

  public MatchKifuListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_teacher_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
