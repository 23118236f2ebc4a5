/*
 * Factory ButterKnife calls to bind a teacher row's ViewHolder; it only builds the matching
 * ViewBinding, which does the view lookups.
 */
package cn.syveza.hoetom.information.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationTeacherItemAdapter$ViewHolder_ViewBinder implements ViewBinder<InformationTeacherItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InformationTeacherItemAdapter.ViewHolder target, Object source) {
    return new InformationTeacherItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
