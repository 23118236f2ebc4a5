/*
 * Assigns TeacherListActivity's search view, refresh layout and list view from the source by id,
 * and nulls them on unbind so the activity no longer holds them.
 */
package cn.syveza.hoetom.teacher.activity;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherListActivity_ViewBinding<T extends TeacherListActivity> implements Unbinder {
  protected T target;

  public TeacherListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, and the error names the
    // field.
    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_teacher_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings clear once; target is nulled below, so another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
