/*
 * Assigns MatchListActivity's refresh layout and list view from the layout source, failing if
 * either id is absent. unbind clears both fields and drops the target, and a second call throws
 * because the target is then null.
 */
package cn.syveza.hoetom.room.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchListActivity_ViewBinding<T extends MatchListActivity> implements Unbinder {
  protected T target;

  public MatchListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_match, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_match, "field 'mListView'", ListView.class);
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
