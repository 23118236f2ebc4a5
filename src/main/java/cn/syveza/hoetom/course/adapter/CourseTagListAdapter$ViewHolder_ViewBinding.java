/*
 * Looks up the row's tag label by id when a CourseTagListAdapter holder is made, and unbind clears
 * it so the holder stops referring to the view.
 */
package cn.syveza.hoetom.course.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Fills the row holder's tag label and nulls it in unbind.
 */
public class CourseTagListAdapter$ViewHolder_ViewBinding<T extends CourseTagListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CourseTagListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Uses the dan-range label id because CourseTagListAdapter inflates the same row layout as the
    // dan-range list.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_course_dan_range, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}
