/*
 * Lets ButterKnife bind a GkktLessonListItemAdapter.ViewHolder: bind returns a binding that fills
 * the holder's four views from the row in source and clears them on unbind.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktLessonListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<GkktLessonListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GkktLessonListItemAdapter.ViewHolder target, Object source) {
    return new GkktLessonListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
