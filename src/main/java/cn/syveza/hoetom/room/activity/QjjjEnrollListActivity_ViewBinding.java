/*
 * Fills the refresh layout and list fields of a QjjjEnrollListActivity by looking them up in
 * source, and clears both in unbind.
 */
package cn.syveza.hoetom.room.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QjjjEnrollListActivity_ViewBinding<T extends QjjjEnrollListActivity> implements Unbinder {
  protected T target;

  public QjjjEnrollListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_course_member_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_course_member, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind drops the target at its end, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
