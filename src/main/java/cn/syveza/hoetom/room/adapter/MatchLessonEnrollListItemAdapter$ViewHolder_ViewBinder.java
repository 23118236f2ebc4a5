/*
 * Butter Knife ViewBinder for MatchLessonEnrollListItemAdapter.ViewHolder; bind() creates a
 * ViewBinding that fills the holder's eight view fields and returns it as the Unbinder.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchLessonEnrollListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchLessonEnrollListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchLessonEnrollListItemAdapter.ViewHolder target,
      Object source) {
    return new MatchLessonEnrollListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
