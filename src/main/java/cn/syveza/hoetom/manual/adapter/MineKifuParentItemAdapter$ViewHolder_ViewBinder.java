/*
 * Connects MineKifuParentItemAdapter.ViewHolder to ButterKnife: bind hands the holder, the finder
 * and the source view to a new ViewBinding, which fills the fields and is returned as the
 * Unbinder.
 */
package cn.syveza.hoetom.manual.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineKifuParentItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MineKifuParentItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final MineKifuParentItemAdapter.ViewHolder target, Object source) {
    return new MineKifuParentItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
