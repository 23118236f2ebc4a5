/*
 * Fills TeacherIncomeLogListActivity's refresh layout and list view fields by id from the given
 * source, and sets them back to null on unbind.
 */
package cn.syveza.hoetom.teacher.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherIncomeLogListActivity_ViewBinding<T extends TeacherIncomeLogListActivity> implements Unbinder {
  protected T target;

  public TeacherIncomeLogListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_consume_log, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_consume_log, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once; target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
