/*
 * Butter Knife ViewBinder for MatchLessonListItemAdapter.ViewHolder; bind() returns a new
 * ViewBinding that fills the holder's five view fields and acts as the Unbinder.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchLessonListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchLessonListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchLessonListItemAdapter.ViewHolder target, Object source) {
    return new MatchLessonListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
