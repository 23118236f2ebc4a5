/*
 * Assigns the filter list, the refresh layout and the course list of a CourseListActivity from
 * source, failing when any of these is missing or of another type. unbind nulls those three fields
 * and the target, and it throws IllegalStateException if called a second time.
 */
package cn.syveza.hoetom.course.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseListActivity_ViewBinding<T extends CourseListActivity> implements Unbinder {
  protected T target;

  public CourseListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.svCourseDanTag = finder.findRequiredViewAsType(source, R.id.sv_course_dan_tag, "field 'svCourseDanTag'", NoScrollListview.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_course_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_course_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.svCourseDanTag = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
