/*
 * Binder ButterKnife uses for CourseSectionEditAdapter's row holder; bind builds a binding that
 * fills the holder's views from source and returns it for unbinding.
 */
package cn.syveza.hoetom.course.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseSectionEditAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseSectionEditAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CourseSectionEditAdapter.ViewHolder target, Object source) {
    return new CourseSectionEditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
