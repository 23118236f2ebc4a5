/*
 * Connects ButterKnife to the editable lesson list ViewHolder. bind creates the matching
 * ViewBinding, which fills the holder's view fields from the source and later acts as its
 * Unbinder.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktLessonListItemEditAdapter$ViewHolder_ViewBinder implements ViewBinder<YyktLessonListItemEditAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YyktLessonListItemEditAdapter.ViewHolder target, Object source) {
    return new YyktLessonListItemEditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
