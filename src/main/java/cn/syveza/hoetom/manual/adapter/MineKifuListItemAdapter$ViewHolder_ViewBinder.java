/*
 * Connects MineKifuListItemAdapter.ViewHolder to ButterKnife: bind hands the holder, the finder
 * and the source view to a new ViewBinding, which fills the fields and is returned as the
 * Unbinder.
 */
package cn.syveza.hoetom.manual.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineKifuListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MineKifuListItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final MineKifuListItemAdapter.ViewHolder target, Object source) {
    return new MineKifuListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
