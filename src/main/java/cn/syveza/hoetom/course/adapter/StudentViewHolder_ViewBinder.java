/*
 * Binder ButterKnife uses for StudentViewHolder; bind builds the binding that fills the holder's
 * views from source and returns it.
 */
package cn.syveza.hoetom.course.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentViewHolder_ViewBinder implements ViewBinder<StudentViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StudentViewHolder target, Object source) {
    return new StudentViewHolder_ViewBinding<>(target, finder, source);
  }
}
