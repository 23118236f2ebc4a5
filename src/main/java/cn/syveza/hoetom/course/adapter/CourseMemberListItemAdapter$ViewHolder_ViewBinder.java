/*
 * Creates a fresh binding for each member-row holder. The binding finds the holder's views right
 * away and is returned as the Unbinder that later clears them.
 */
package cn.syveza.hoetom.course.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseMemberListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseMemberListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final CourseMemberListItemAdapter.ViewHolder target,
      Object source) {
    return new CourseMemberListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
