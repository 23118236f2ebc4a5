/*
 * ButterKnife entry point for TeacherItemAdapter.ViewHolder. bind creates the ViewBinding that
 * fills the holder's fields from the source and returns it as the Unbinder.
 */
package cn.syveza.hoetom.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherItemAdapter$ViewHolder_ViewBinder implements ViewBinder<TeacherItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherItemAdapter.ViewHolder target, Object source) {
    return new TeacherItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
