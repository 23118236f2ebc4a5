/*
 * Binder ButterKnife uses for CourseSectionAdapter's row holder; bind builds a binding that fills
 * the holder's views from source and returns it for unbinding.
 */
package cn.syveza.hoetom.course.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseSectionAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseSectionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CourseSectionAdapter.ViewHolder target, Object source) {
    return new CourseSectionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
