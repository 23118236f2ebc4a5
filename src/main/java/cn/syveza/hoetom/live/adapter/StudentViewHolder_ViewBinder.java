/*
 * Lets ButterKnife create the binding that fills a StudentViewHolder's four views and returns it
 * as the Unbinder.
 */
package cn.syveza.hoetom.live.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentViewHolder_ViewBinder implements ViewBinder<StudentViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StudentViewHolder target, Object source) {
    return new StudentViewHolder_ViewBinding<>(target, finder, source);
  }
}
