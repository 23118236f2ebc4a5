/*
 * Fills the activity's searchView, mSwipeLayout and mListView fields from the views under source
 * that have the matching ids, and unbind sets them back to null. Each lookup passes the field
 * name, so ButterKnife can name the field in its exception when a view is missing or has another
 * type.
 */
package cn.syveza.hoetom.dasai.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import scut.carson_ho.searchview.SearchView;

public class MatchListActivity_ViewBinding<T extends MatchListActivity> implements Unbinder {
  protected T target;

  public MatchListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_teacher_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed, because target is cleared at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
