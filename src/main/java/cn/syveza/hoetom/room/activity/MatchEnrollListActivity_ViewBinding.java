/*
 * Looks up the refresh layout and the list view by id in the source and stores them in the
 * activity's fields. unbind later sets those fields and the stored target back to null.
 */
package cn.syveza.hoetom.room.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchEnrollListActivity_ViewBinding<T extends MatchEnrollListActivity> implements Unbinder {
  protected T target;

  public MatchEnrollListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is passed to the finder so its error message can name the field if the
    // view is missing or has the wrong type.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_match, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_match_enroll, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
