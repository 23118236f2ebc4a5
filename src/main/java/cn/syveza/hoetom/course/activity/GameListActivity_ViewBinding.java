/*
 * Finds the swipe layout and list view by id and stores them in the activity's fields;
 * findRequiredViewAsType throws when a view is missing or has another type. unbind nulls those
 * fields and the target, so a second call throws IllegalStateException.
 */
package cn.syveza.hoetom.course.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameListActivity_ViewBinding<T extends GameListActivity> implements Unbinder {
  protected T target;

  public GameListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_game_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_game_list, "field 'mListView'", ListView.class);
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
