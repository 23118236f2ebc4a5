/*
 * Fills the fragment's search view, refresh layout and list view from the layout by id, each
 * required with the stated type, and clears them again on unbind. A second unbind throws
 * IllegalStateException because the target is already null.
 */
package cn.syveza.hoetom.course.fragment;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamousTeacherFragment_ViewBinding<T extends FamousTeacherFragment> implements Unbinder {
  protected T target;

  public FamousTeacherFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_teacher_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's null checks on mSwipeLayout cover callbacks that arrive after this runs.
    target.searchView = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
