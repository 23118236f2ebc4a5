/*
 * Binds a MatchLessonEnrollActivity by returning a new MatchLessonEnrollActivity_ViewBinding built
 * from the target, finder and source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MatchLessonEnrollActivity_ViewBinder implements ViewBinder<MatchLessonEnrollActivity> {
  @Override
  public Unbinder bind(Finder finder, MatchLessonEnrollActivity target, Object source) {
    return new MatchLessonEnrollActivity_ViewBinding<>(target, finder, source);
  }
}
