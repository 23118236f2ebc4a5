/*
 * Fills GameStudentListActivity's refresh layout, list and search view from source by id, and
 * clears them on unbind. Construction fails if any of the three views is missing. unbind nulls
 * those fields and then the target, so calling it a second time throws IllegalStateException.
 */
package cn.syveza.hoetom.game.activity;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameStudentListActivity_ViewBinding<T extends GameStudentListActivity> implements Unbinder {
  protected T target;

  public GameStudentListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_game_student_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_game_student_list, "field 'mListView'", ListView.class);
    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;
    target.searchView = null;

    this.target = null;
  }
}
