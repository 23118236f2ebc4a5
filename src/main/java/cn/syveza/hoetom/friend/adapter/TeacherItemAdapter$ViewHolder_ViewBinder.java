/*
 * Builds the binding that fills a TeacherItemAdapter.ViewHolder's views from the source and
 * returns it as the Unbinder that releases them.
 */
package cn.syveza.hoetom.friend.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherItemAdapter$ViewHolder_ViewBinder implements ViewBinder<TeacherItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TeacherItemAdapter.ViewHolder target, Object source) {
    return new TeacherItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
