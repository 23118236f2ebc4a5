/*
 * Gives ButterKnife a factory for the student row holder, building the binding that fills its four
 * views.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentViewHolder_ViewBinder implements ViewBinder<StudentViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StudentViewHolder target, Object source) {
    return new StudentViewHolder_ViewBinding<>(target, finder, source);
  }
}
