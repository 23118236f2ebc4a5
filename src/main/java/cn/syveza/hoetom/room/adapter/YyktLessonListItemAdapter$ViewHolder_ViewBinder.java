/*
 * Connects ButterKnife to the lesson list ViewHolder. bind builds the matching ViewBinding, which
 * fills the holder's view fields from the source and serves as its Unbinder.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktLessonListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<YyktLessonListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YyktLessonListItemAdapter.ViewHolder target, Object source) {
    return new YyktLessonListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
