/*
 * Connects ButterKnife's binding step for the lesson list row holder: bind returns a binding
 * object that fills the holder's view fields from source.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchLessonListItemEditAdapter$ViewHolder_ViewBinder implements ViewBinder<MatchLessonListItemEditAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MatchLessonListItemEditAdapter.ViewHolder target,
      Object source) {
    return new MatchLessonListItemEditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
