/*
 * ButterKnife entry point for the Mszd list row holder: bind returns a binding object that fills
 * the holder's view fields from the given source and can later clear them.
 */
package cn.syveza.hoetom.room.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MszdListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MszdListItemAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, MszdListItemAdapter.ViewHolder target,
      Object source) {
    return new MszdListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
