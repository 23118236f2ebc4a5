/*
 * Finds the search view, swipe layout and list view by id and stores them in the activity's
 * fields; findRequiredViewAsType throws when a view is missing or has the wrong type. unbind nulls
 * all three fields and the target, so calling it a second time throws IllegalStateException.
 */
package cn.syveza.hoetom.course.activity;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SportListActivity_ViewBinding<T extends SportListActivity> implements Unbinder {
  protected T target;

  public SportListActivity_ViewBinding(T target, Finder finder, Object source) {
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
