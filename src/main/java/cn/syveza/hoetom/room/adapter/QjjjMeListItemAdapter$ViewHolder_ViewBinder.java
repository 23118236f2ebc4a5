/*
 * Gives ButterKnife a factory for the enrolled/created room row holder, where bind builds the
 * binding that fills and later clears its views.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjMeListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<QjjjMeListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, QjjjMeListItemAdapter.ViewHolder target, Object source) {
    return new QjjjMeListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
