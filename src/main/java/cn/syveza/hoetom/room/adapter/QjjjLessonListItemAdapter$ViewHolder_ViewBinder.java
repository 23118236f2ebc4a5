/*
 * ButterKnife entry point for the lesson list row holder: bind returns a binding object that fills
 * the holder's views from the source.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjLessonListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<QjjjLessonListItemAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, QjjjLessonListItemAdapter.ViewHolder target,
      Object source) {
    return new QjjjLessonListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
