/*
 * Looks up each view the fragment needs in the inflated layout and assigns it to the matching
 * package-private field; unbind reverses this by nulling the same fields. The binding holds the
 * fragment as target until it is cleared, and a second unbind throws.
 */
package cn.syveza.hoetom.course.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CourseFragment_ViewBinding<T extends CourseFragment> implements Unbinder {
  protected T target;

  public CourseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another type, so the
    // layout must hold all six views.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.danRecyclerView = finder.findRequiredViewAsType(source, R.id.dan_recyclerView, "field 'danRecyclerView'", RecyclerView.class);
    target.lvCourseDan = finder.findRequiredViewAsType(source, R.id.lv_course_dan, "field 'lvCourseDan'", NoScrollListview.class);
    target.tagRecyclerView = finder.findRequiredViewAsType(source, R.id.tag_recyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    target.lvCourseTag = finder.findRequiredViewAsType(source, R.id.lv_course_tag, "field 'lvCourseTag'", NoScrollListview.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.danRecyclerView = null;
    target.lvCourseDan = null;
    target.tagRecyclerView = null;
    target.lvCourseTag = null;
    target.mSwipeLayout = null;

    this.target = null;
  }
}
