/*
 * ButterKnife entry point for the enrolment list row holder: bind returns a binding object that
 * fills the holder's view fields from the given source.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjEnrollListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<QjjjEnrollListItemAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, QjjjEnrollListItemAdapter.ViewHolder target,
      Object source) {
    return new QjjjEnrollListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
