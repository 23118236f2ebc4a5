/*
 * Looks up the banner, refresh layout and list view by id in the given source and assigns them to
 * GameFragment's fields. unbind sets those fields and the stored target back to null, and calling
 * it a second time throws IllegalStateException.
 */
package cn.syveza.hoetom.course.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GameFragment_ViewBinding<T extends GameFragment> implements Unbinder {
  protected T target;

  public GameFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view with the id is missing or has another type, so the
    // layout must contain all three.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_game_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_game_list, "field 'mListView'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
