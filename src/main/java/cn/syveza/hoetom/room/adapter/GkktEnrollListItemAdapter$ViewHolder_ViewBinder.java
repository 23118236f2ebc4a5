/*
 * Lets ButterKnife bind a GkktEnrollListItemAdapter.ViewHolder: bind returns a binding that fills
 * the holder's five views from the row in source and clears them on unbind.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktEnrollListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<GkktEnrollListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GkktEnrollListItemAdapter.ViewHolder target, Object source) {
    return new GkktEnrollListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
