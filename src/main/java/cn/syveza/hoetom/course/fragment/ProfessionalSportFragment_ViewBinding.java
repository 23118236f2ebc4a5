/*
 * Fills ProfessionalSportFragment's search box, swipe layout and list from views in source. The
 * swipe layout and list come from the sl_teacher_list_page and lv_teacher_list ids. The Finder
 * throws if any view is missing or has the wrong type. unbind nulls the three fields and drops the
 * target, so a second call throws.
 */
package cn.syveza.hoetom.course.fragment;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfessionalSportFragment_ViewBinding<T extends ProfessionalSportFragment> implements Unbinder {
  protected T target;

  public ProfessionalSportFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_teacher_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached only when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
