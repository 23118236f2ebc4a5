/*
 * Fills the term screen's mSwipeLayout and mListView from the views under source that have these
 * ids, and unbind clears both fields again. A missing or wrongly typed view makes the lookup
 * throw, and the exception names the field.
 */
package cn.syveza.hoetom.dasai.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchTermListActivity_ViewBinding<T extends MatchTermListActivity> implements Unbinder {
  protected T target;

  public MatchTermListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_sport_two_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_sport_two_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
