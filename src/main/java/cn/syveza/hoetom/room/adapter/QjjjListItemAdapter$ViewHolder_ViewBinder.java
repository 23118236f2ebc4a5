/*
 * Gives ButterKnife a factory for the room list row holder, where bind builds the binding object
 * that fills and later clears its views.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<QjjjListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, QjjjListItemAdapter.ViewHolder target, Object source) {
    return new QjjjListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
