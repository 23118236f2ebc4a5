/*
 * Connects ButterKnife to the enrollment list ViewHolder. bind builds the matching ViewBinding,
 * which fills the holder's view fields from the source and is returned as the Unbinder that clears
 * them later.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktEnrollListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<YyktEnrollListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, YyktEnrollListItemAdapter.ViewHolder target, Object source) {
    return new YyktEnrollListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
