/*
 * Finds the refresh layout and the list view by id in source and stores them in the activity's
 * fields. unbind nulls both fields and the target, and a second unbind throws.
 */
package cn.syveza.hoetom.room.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GkktEnrollListActivity_ViewBinding<T extends GkktEnrollListActivity> implements Unbinder {
  protected T target;

  public GkktEnrollListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so a layout without these ids or with views of other types fails
    // here.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_course_member_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_course_member, "field 'mListView'", ListView.class);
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
