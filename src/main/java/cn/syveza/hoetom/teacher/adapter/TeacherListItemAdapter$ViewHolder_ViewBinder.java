/*
 * ButterKnife entry point for TeacherListItemAdapter.ViewHolder. bind builds the matching
 * ViewBinding, which fills the holder's fields and serves as its Unbinder.
 */
package cn.syveza.hoetom.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<TeacherListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherListItemAdapter.ViewHolder target, Object source) {
    return new TeacherListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
